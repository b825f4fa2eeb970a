/*
 * Captures one sectionCard call, three strings and a trailing content lambda, so Compose can
 * replay it on restart. invoke casts its first argument to Composer.
 */
package app.sollenor.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for {@link StatusComponents#sectionCard}.
 */
public final class TitledContent implements Function2 {

    public final String label;

    public final String title;

    public final String subtitle;

    /**
     * Trailing content lambda, forwarded without being called here.
     */
    public final Function3 trailing;

    public final int changed;

    public TitledContent(
        final String label,
        final String title,
        final String subtitle,
        final Function3 trailing,
        final int changed
    ) {
        this.label = label;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // Sets the low bit of changed before updateChangedFlags, e.g. 0 becomes 1. changedArg is not read.
        final int masked = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The final argument is the constant 0, because this class stores no default mask, unlike
        // ButtonContent or LongLabelContent.
        StatusComponents.sectionCard(label, title, subtitle, trailing, composer, masked, 0);
        return Unit.INSTANCE;
    }
}
