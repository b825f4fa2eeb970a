package app.sollenor.ui;

/**
 * Restart lambda for {@link StatusComponents#uppercaseLabel}.
 */
public final class LabeledContent implements m3.e_2 {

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
        final J.p_2 composer = (J.p_2) composerArg;
        // Sets the low bit of the stored changed value before J.d_2.V, e.g. 6 becomes 7.
        // changedArg is ignored.
        final int masked = J.d_2.V(changed | 1);
        StatusComponents.uppercaseLabel(label, color, composer, masked, 0);
        return Z2.A_2.a;
    }
}
