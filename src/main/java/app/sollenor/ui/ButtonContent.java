/*
 * Captures every argument of one labeledTextField call so Compose can replay that call when the
 * scope restarts. invoke forwards them in the original order with refreshed change flags.
 */
package app.sollenor.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for {@link StatusComponents#labeledTextField}.
 */
public final class ButtonContent implements Function2 {

    public final String value;

    public final Function1 onChange;

    public final String label;

    public final Modifier modifier;

    public final boolean isPassword;

    public final boolean monospace;

    public final boolean singleLine;

    public final int minLines;

    /**
     * Change flags of the original call, stored as given. invoke adjusts these rather than using
     * the flags Compose passes in.
     */
    public final int changed;

    /**
     * Passed as the final argument of every replay, exactly as captured.
     */
    public final int defaultMask;

    public ButtonContent(
        final String value,
        final Function1 onChange,
        final String label,
        final Modifier modifier,
        final boolean isPassword,
        final boolean monospace,
        final boolean singleLine,
        final int minLines,
        final int changed,
        final int defaultMask
    ) {
        this.value = value;
        this.onChange = onChange;
        this.label = label;
        this.modifier = modifier;
        this.isPassword = isPassword;
        this.monospace = monospace;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // changedArg is never read. Only composerArg is used, and it must be a Composer or this
        // cast fails.
        final Composer composer = (Composer) composerArg;
        // Only changed gets its low bit set, e.g. 8 becomes 9. minLines goes in ahead of composer,
        // and defaultMask goes last unchanged.
        final int masked = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        StatusComponents.labeledTextField(
            value,
            onChange,
            label,
            modifier,
            isPassword,
            monospace,
            singleLine,
            minLines,
            composer,
            masked,
            defaultMask
        );
        return Unit.INSTANCE;
    }
}
