package app.sollenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for {@link StatusComponents#clickableButton}.
 */
public final class LongLabelContent implements Function2 {

    public final String label;

    public final Function0 action;

    public final Modifier modifier;

    public final long lengthMillis;

    public final int flags;

    public final int extraFlags;

    public LongLabelContent(
        final String label,
        final Function0 action,
        final Modifier modifier,
        final long lengthMillis,
        final int flags,
        final int extraFlags
    ) {
        this.label = label;
        this.action = action;
        this.modifier = modifier;
        this.lengthMillis = lengthMillis;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // flags gets its low bit set before updateChangedFlags, e.g. 4 becomes 5. extraFlags goes through
        // untouched as the last argument.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        StatusComponents.clickableButton(
            label,
            action,
            modifier,
            lengthMillis,
            composer,
            changed,
            extraFlags
        );
        return Unit.INSTANCE;
    }
}
