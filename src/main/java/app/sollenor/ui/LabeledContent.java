package app.sollenor.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for {@link StatusComponents#uppercaseLabel}.
 */
public final class LabeledContent implements Function2 {

    public final int changed;

    public final String label;

    public final long color;

    public LabeledContent(final String label, final long color, final int changed) {
        this.label = label;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // Sets the low bit of the stored changed value before updateChangedFlags, e.g. 6 becomes 7.
        // changedArg is ignored.
        final int masked = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        StatusComponents.uppercaseLabel(label, color, composer, masked, 0);
        return Unit.INSTANCE;
    }
}
