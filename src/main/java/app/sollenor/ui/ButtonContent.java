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

    public final String labelText;

    public final Function1 action;

    public final String description;

    public final Modifier modifier;

    public final boolean enabled;

    public final boolean selected;

    public final boolean checked;

    public final int flags;

    public final int flagsTwo;

    public final int flagsThree;

    public ButtonContent(
        final String labelText,
        final Function1 action,
        final String description,
        final Modifier modifier,
        final boolean enabled,
        final boolean selected,
        final boolean checked,
        final int flags,
        final int flagsTwo,
        final int flagsThree
    ) {
        this.labelText = labelText;
        this.action = action;
        this.description = description;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.flags = flags;
        this.flagsTwo = flagsTwo;
        this.flagsThree = flagsThree;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // Only flagsTwo gets its low bit set, e.g. 8 becomes 9. flags goes in ahead of composer,
        // and flagsThree goes last unchanged.
        final int masked = RecomposeScopeImplKt.updateChangedFlags(flagsTwo | 1);
        StatusComponents.labeledTextField(
            labelText,
            action,
            description,
            modifier,
            enabled,
            selected,
            checked,
            flags,
            composer,
            masked,
            flagsThree
        );
        return Unit.INSTANCE;
    }
}
