/*
 * Captures the arguments of one clickableButton call so Compose can replay it when its scope
 * restarts. invoke casts the first argument to Composer and forwards the captured text, click
 * handler, modifier and color in their original order.
 */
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

    public final String text;

    public final Function0 onClick;

    public final Modifier modifier;

    /**
     * Forwarded as the raw long, in the same position it had in the original call.
     */
    public final long contentColor;

    public final int changed;

    public final int defaultMask;

    public LongLabelContent(
        final String text,
        final Function0 onClick,
        final Modifier modifier,
        final long contentColor,
        final int changed,
        final int defaultMask
    ) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // The second invoke argument is never read. The stored changed value stands in for it.
        final Composer composer = (Composer) composerArg;
        // changed gets its low bit set before updateChangedFlags, e.g. 4 becomes 5. defaultMask goes through
        // untouched as the last argument.
        final int masked = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        StatusComponents.clickableButton(
            text,
            onClick,
            modifier,
            contentColor,
            composer,
            masked,
            defaultMask
        );
        return Unit.INSTANCE;
    }
}
