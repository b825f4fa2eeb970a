package app.sollenor.ui;

/**
 * Replays one call to StatusComponents.statusBadge with arguments fixed at construction. Each
 * invoke redraws the same badge.
 */
public final class FormContentLambda implements m3.e_2 {
    public final Boolean changedFlags;
    public final String flags;
    public final String hint;
    public final String subtitle;
    public final int title;
    public final int defaultMask;

    public FormContentLambda(Boolean changedFlags, String flags, String hint, String subtitle, int title, int defaultMask) {
        this.changedFlags = changedFlags;
        this.flags = flags;
        this.hint = hint;
        this.subtitle = subtitle;
        this.title = title;
        this.defaultMask = defaultMask;
    }

    @Override // m3.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 of title is always set before the call, so a title of 4 becomes 5, and 5 stays 5.
        int updatedFlags = J.d_2.V(this.title | 1);
        Boolean flag = this.changedFlags;
        StatusComponents.statusBadge(flag, this.flags, this.hint, this.subtitle, composer, updatedFlags, this.defaultMask);
        return Z2.A_2.a;
    }
}
