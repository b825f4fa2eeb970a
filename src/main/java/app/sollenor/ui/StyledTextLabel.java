package app.sollenor.ui;

/**
 * Kind picks the look. 0 and 2 share one theme style. 1 and any unlisted kind use no style. 3 adds
 * padding, AppColors.caption and another theme style.
 */
public final class StyledTextLabel implements m3.e_2 {
    public final int kind;
    public final String text;

    public StyledTextLabel(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // m3.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                J.p_2 composer = (J.p_2) composerArg;
                // nothing changed: skip recomposition
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.B()) {
                    G.Z0.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G.f1_2) composer.k(G.g1_2.a)).l, composer, 0, 0, 65534);
                } else {
                    composer.P();
                }
                return Z2.A_2.a;
            case 1:
                J.p_2 composer2 = (J.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.B()) {
                    G.Z0.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.P();
                }
                return Z2.A_2.a;
            case 2:
                J.p_2 composer3 = (J.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.B()) {
                    G.Z0.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G.f1_2) composer3.k(G.g1_2.a)).l, composer3, 0, 0, 65534);
                } else {
                    composer3.P();
                }
                return Z2.A_2.a;
            case 3:
                J.p_2 composer4 = (J.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    V.o_2 modifier = androidx.compose.foundation.layout.b_2.e(V.l_2.a, 12);
                    C0.M_2 style = ((G.f1_2) composer4.k(G.g1_2.a)).k;
                    // Only kind 3 sets a color. The other kinds pass 0L.
                    long color = AppColors.caption;
                    G.Z0.b(this.text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer4, 432, 0, 65528);
                }
                return Z2.A_2.a;
            default:
                // Any kind above 3, or a negative kind, renders exactly like kind 1.
                J.p_2 composer5 = (J.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer5.B()) {
                    G.Z0.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.P();
                }
                return Z2.A_2.a;
        }
    }
}
