package app.sollenor.ui

import C0.M_2
import G.f1_2
import H1.E
import J.p_2
import v.u_2
import net.alleren.sollenor.data.Conv

// ── Conversation card: sender, message preview and an open button in one row ──
class ConvCardLambda(
    private val nav: E,
    private val conv: Conv,
    private val variant: Int
) : (u_2, p_2, Int) -> Unit {

override fun invoke(
    scope: u_2,
    c: p_2,
    s: Int
) {

    if ((s and 0x11) == 16 && c.B()) {
        c.P()
        return
    }

    val modifier = V.l_2.a

    // row node
    val rowPolicy = v.Z_2.b(v.j_2.a, V.b_2.p, c, 48)
    val rowHash = c.P
    val rowLocals = c.m()
    val rowModifier = V.a_2.d(c, modifier)
    val factory = t0.j_2.b
    c.Y()
    if (c.O) {
        c.l(factory)
    } else {
        c.h0()
    }
    val setPolicy = t0.j_2.f
    J.d_2.S(c, rowPolicy, setPolicy)
    val setLocals = t0.j_2.e
    J.d_2.S(c, rowLocals, setLocals)
    val setHash = t0.j_2.g
    if (c.O || c.K() != rowHash) {
        C.j_2.t(rowHash, c, rowHash, setHash)
    }
    val setModifier = t0.j_2.d
    J.d_2.S(c, rowModifier, setModifier)

    // text column takes the remaining width
    val weighted = v.c0_2.a.b(modifier, 1.0f, true)
    val columnPolicy = v.r_2.a(v.j_2.b, c, 0)
    val columnHash = c.P
    val columnLocals = c.m()
    val columnModifier = V.a_2.d(c, weighted)
    c.Y()
    if (c.O) {
        c.l(factory)
    } else {
        c.h0()
    }
    J.d_2.S(c, columnPolicy, setPolicy)
    J.d_2.S(c, columnLocals, setLocals)
    if (c.O || c.K() != columnHash) {
        C.j_2.t(columnHash, c, columnHash, setHash)
    }
    J.d_2.S(c, columnModifier, setModifier)

    // With no lead_email, variant 0 shows "visitor · " plus the first eight token characters, e.g.
    // token abcdef123456 gives "visitor · abcdef12"; a shorter token is used whole.
    val title =
        conv.lead_email
            ?: if (variant == 0) "visitor ·" + " " + conv.token.take(8) else "visitor"

    val typography = G.g1_2.a
    val titleStyle: M_2 = (c.k(typography) as f1_2).m

    G.Z0.b(
        title, null, Palette.title, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        titleStyle, c, 0, 0, 65530
    )

    // Preview keeps 80 characters for variant 0 and 90 otherwise; shorter text passes unchanged.
    val preview = conv.last_msg.take(if (variant == 0) 80 else 90)
    val previewStyle: M_2 = (c.k(typography) as f1_2).l

    G.Z0.b(
        preview, null, Palette.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false,
        if (variant == 0) 1 else 2, 0, null, previewStyle, c, 0, 3072, 57338
    )

    c.p(true)

    // remembered click handler that opens the conversation
    c.U(if (variant == 0) 1296300857 else -1387604907)
    // The handler is rebuilt when nav or conv changes, or the stored value is J.l_2.a; otherwise
    // the stored one is reused.
    val changed = c.h(nav) or c.f(conv)
    var onClick = c.K()
    if (changed || onClick === J.l_2.a) {
        // OpenConvAction receives 0 for variant 0 and 1 for any other variant.
        onClick = OpenConversationAction2(nav, conv, if (variant == 0) 0 else 1)
        c.e0(onClick)
    }
    @Suppress("UNCHECKED_CAST")
    val onOpen = onClick as () -> Unit
    c.p(false)

    if (variant == 0) {
        G.w0_2.d(onOpen, null, false, null, null, null, null, null, null, openAltButton, c, 805306368, 510)
    } else {
        G.w0_2.d(onOpen, null, false, null, null, null, null, null, null, openDefaultButton, c, 805306368, 510)
    }

    c.p(true)
}
}
