package app.sollenor.ui;

/**
 * Restart lambda for {@link StatusComponents#labeledTextField}.
 */
public final class ButtonContent implements m3.e_2 {

    public final String labelText;

    public final m3.c_2 action;

    public final String description;

    public final V.o_2 modifier;

    public final boolean enabled;

    public final boolean selected;

    public final boolean checked;

    public final int flags;

    public final int flagsTwo;

    public final int flagsThree;

    public ButtonContent(
        final String labelText,
        final m3.c_2 action,
        final String description,
        final V.o_2 modifier,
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
        final J.p_2 composer = (J.p_2) composerArg;
        // Only flagsTwo gets its low bit set, e.g. 8 becomes 9. flags goes in ahead of composer,
        // and flagsThree goes last unchanged.
        final int masked = J.d_2.V(flagsTwo | 1);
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
        return Z2.A_2.a;
    }
}
