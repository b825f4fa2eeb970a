package app.sollenor.ui;

/**
 * Restart lambda for {@link StatusComponents#titledText}.
 */
public final class StringContent implements m3.e_2 {

    public final String title;

    public final String text;

    public final int flags;

    public StringContent(final String title, final int flags, final String text) {
        this.title = title;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object receiver, final Object jobArgs) {
        final J.p_2 composer = (J.p_2) receiver;
        // Sets the low bit of flags before J.d_2.V, e.g. 2 becomes 3. The second invoke argument
        // is ignored.
        final int changed = J.d_2.V(flags | 1);
        StatusComponents.titledText(title, text, composer, changed);
        return Z2.A_2.a;
    }
}
