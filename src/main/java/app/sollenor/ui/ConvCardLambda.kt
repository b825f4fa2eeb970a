@file:OptIn(InternalComposeApi::class)

package app.sollenor.ui

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer
import net.alleren.sollenor.data.Conv
import androidx.navigation.NavHostController
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

// ── Conversation card: sender, message preview and an open button in one row ──
class ConvCardLambda(
    private val nav: NavHostController,
    private val conv: Conv,
    private val variant: Int
) : (ColumnScope, Composer, Int) -> Unit {

override fun invoke(
    scope: ColumnScope,
    c: Composer,
    s: Int
) {

    if ((s and 0x11) == 16 && c.skipping) {
        c.skipToGroupEnd()
        return
    }

    val modifier = Modifier

    // row node
    val rowPolicy = v.Z_2.b(Arrangement.Start, Alignment.CenterVertically, c, 48)
    val rowHash = c.compoundKeyHash
    val rowLocals = c.currentCompositionLocalMap
    val rowModifier = V.a_2.d(c, modifier)
    val factory = t0.j_2.b
    c.startReusableNode()
    if (c.inserting) {
        c.createNode(factory)
    } else {
        c.useNode()
    }
    val setPolicy = t0.j_2.f
    J.d_2.S(c, rowPolicy, setPolicy)
    val setLocals = t0.j_2.e
    J.d_2.S(c, rowLocals, setLocals)
    val setHash = t0.j_2.g
    if (c.inserting || c.rememberedValue() != rowHash) {
        C.j_2.t(rowHash, c, rowHash, setHash)
    }
    val setModifier = t0.j_2.d
    J.d_2.S(c, rowModifier, setModifier)

    // text column takes the remaining width
    val weighted = v.c0_2.a.b(modifier, 1.0f, true)
    val columnPolicy = v.r_2.a(Arrangement.Top, c, 0)
    val columnHash = c.compoundKeyHash
    val columnLocals = c.currentCompositionLocalMap
    val columnModifier = V.a_2.d(c, weighted)
    c.startReusableNode()
    if (c.inserting) {
        c.createNode(factory)
    } else {
        c.useNode()
    }
    J.d_2.S(c, columnPolicy, setPolicy)
    J.d_2.S(c, columnLocals, setLocals)
    if (c.inserting || c.rememberedValue() != columnHash) {
        C.j_2.t(columnHash, c, columnHash, setHash)
    }
    J.d_2.S(c, columnModifier, setModifier)

    // With no lead_email, variant 0 shows "visitor · " plus the first eight token characters, e.g.
    // token abcdef123456 gives "visitor · abcdef12"; a shorter token is used whole.
    val title =
        conv.lead_email
            ?: if (variant == 0) "visitor ·" + " " + conv.token.take(8) else "visitor"

    val typography = G.g1_2.a
    val titleStyle: TextStyle = (c.consume(typography) as Typography).labelLarge

    G.Z0.b(
        title, null, Palette.title, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        titleStyle, c, 0, 0, 65530
    )

    // Preview keeps 80 characters for variant 0 and 90 otherwise; shorter text passes unchanged.
    val preview = conv.last_msg.take(if (variant == 0) 80 else 90)
    val previewStyle: TextStyle = (c.consume(typography) as Typography).bodySmall

    G.Z0.b(
        preview, null, Palette.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false,
        if (variant == 0) 1 else 2, 0, null, previewStyle, c, 0, 3072, 57338
    )

    c.endNode()

    // remembered click handler that opens the conversation
    c.startReplaceGroup(if (variant == 0) 1296300857 else -1387604907)
    // The handler is rebuilt when nav or conv changes, or the stored value is Composer.Empty; otherwise
    // the stored one is reused.
    val changed = c.changedInstance(nav) or c.changed(conv)
    var onClick = c.rememberedValue()
    if (changed || onClick === Composer.Empty) {
        // OpenConvAction receives 0 for variant 0 and 1 for any other variant.
        onClick = OpenConversationAction2(nav, conv, if (variant == 0) 0 else 1)
        c.updateRememberedValue(onClick)
    }
    @Suppress("UNCHECKED_CAST")
    val onOpen = onClick as () -> Unit
    c.endReplaceGroup()

    if (variant == 0) {
        G.w0_2.d(onOpen, null, false, null, null, null, null, null, null, openAltButton, c, 805306368, 510)
    } else {
        G.w0_2.d(onOpen, null, false, null, null, null, null, null, null, openDefaultButton, c, 805306368, 510)
    }

    c.endNode()
}
}
