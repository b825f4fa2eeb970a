package app.sollenor.ui;

/**
 * Draws one text in one color, both fixed at construction.
 */
public final class TextLabelContent implements m3.e_2 {
    public final String text;
    public final long color;

    public TextLabelContent(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override // m3.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        // nothing changed: skip recomposition
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            V.o_2 modifier = androidx.compose.foundation.layout.b_2.f(V.l_2.a, 10, 3);
            // The style is looked up from the composer on every draw rather than stored in the
            // label.
            C0.M_2 style = ((G.f1_2) composer.k(G.g1_2.a)).o;
            G.Z0.b(this.text, modifier, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
        }
        return Z2.A_2.a;
    }
}
