package app.sollenor.ui

/**
 * Shows num above key. labelContents maps key to an optional colour for the count.
 */
class CountBadgeContent(val num: Int?, val labelContents: Map<String, *>, val key: String) : m3.e_2 {
    override fun invoke(composer: Any?, bits: Any?): Any? {
        val composer = composer as J.p_2
        // Masking with 3 gives 2 only when bit 0x2 is set and bit 0x1 is clear. Only then can the
        // body be bypassed.
        if (((bits as Number).toInt() and 3) == 2 && composer.B()) {
            composer.P()
        } else {
            val padded = androidx.compose.foundation.layout.b_2.f(V.l_2.a, 12, 8)
            val columnPolicy = v.r_2.a(v.j_2.b, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = V.a_2.d(composer, padded)
            val nodeFactory = t0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            J.d_2.S(composer, columnPolicy, t0.j_2.f)
            J.d_2.S(composer, columnLocals, t0.j_2.e)
            val setHash = t0.j_2.g
            if (composer.O || composer.K() != columnHash) {
                C.j_2.t(columnHash, composer, columnHash, setHash)
            }
            J.d_2.S(composer, columnModifier, t0.j_2.d)
            // A null num displays as "0".
            val countText = (num ?: 0).toString()
            val typography = G.g1_2.a
            val countStyle = (composer.k(typography) as G.f1_2).h
            // A missing or null entry falls back to CardColors.primary. A non-null value of
            // another type throws ClassCastException here.
            val labelColor = labelContents[key] as c0.s_2?
            G.Z0.b(countText, null, labelColor?.a ?: CardColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    countStyle, composer, 0, 0, 65530)
            val keyStyle = (composer.k(typography) as G.f1_2).o
            G.Z0.b(key, null, CardColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, keyStyle, composer, 0, 0,
                    65530)
            composer.p(true)
        }
        return Z2.A_2.a
    }
}
