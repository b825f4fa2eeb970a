package app.sollenor.ui

import J.p_2
import G.f1_2
import C0.M_2
import V.l_2
import v.b0_2

// Button content: a small spinner while loading, otherwise the label
class ButtonContentLambda(
    private val label: String,
    private val variant: Int,
    private val loading: Boolean
) : (b0_2, p_2, Int) -> Unit {

    /**
     * loading takes precedence: while it is true the label is never shown, only the 18f spinner.
     */
    override fun invoke(scope: b0_2, c: p_2, s: Int) {

        // The masked bits of s equal 16 only when bit 0x10 is set and bit 0x01 is clear.
        if ((s and 0x11) == 16 && c.B()) {

            c.P()

        } else if (loading) {

            c.U(if (variant == 0) 155378506 else -1451828032)

            G.r0_2.a(
                androidx.compose.foundation.layout.c_2.i(l_2.a, 18f),
                c0.s_2.c,
                2f,
                0L,
                0,
                c,
                438,
                24
            )

            c.p(false)

        } else {

            c.U(if (variant == 0) -1934647209 else 368812065)

            val style: M_2 = (c.k(G.g1_2.a) as f1_2).m

            G.Z0.b(
                label,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                c,
                0,
                0,
                65534
            )

            c.p(false)
        }
    }
}
