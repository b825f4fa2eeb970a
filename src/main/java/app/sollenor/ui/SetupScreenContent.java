package app.sollenor.ui;

import app.sollenor.setup.SetupComposables;

/**
 * Restart lambda for {@link StatusComponents#themeTypography}.
 */
public final class SetupScreenContent implements m3.e_2 {

    public final int changed;

    public SetupScreenContent(final int changed) {
        R.a_2 content = SetupComposables.content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final J.p_2 composer = (J.p_2) composerArg;
        // Forces the low bit of the stored changed value before J.d_2.V, e.g. 4 becomes 5.
        // changedArg is not used.
        final int flags = J.d_2.V(this.changed | 1);
        R.a_2 content = SetupComposables.content;
        StatusComponents.themeTypography(content, composer, flags);
        return Z2.A_2.a;
    }
}
