/*
 * Emits a conversation card: a row node holding a column with a title and a message preview,
 * followed by a button that opens the conversation. Nodes are built by hand. Each
 * startReusableNode creates or reuses a node, then applies the measure policy, composition locals,
 * compound key hash and modifier in that order, and is closed by endNode. The click handler is
 * cached in the composer's slot table, so it survives recompositions until nav or conv changes.
 */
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
    composer: Composer,
    changed: Int
) {

    // An early return is enough here because nothing has been started yet, so no group or node is
    // left open.
    if ((changed and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
        return
    }

    val modifier = Modifier

    // row node
    val rowPolicy = v.Z_2.b(Arrangement.Start, Alignment.CenterVertically, composer, 48)
    val rowHash = composer.compoundKeyHash
    val rowLocals = composer.currentCompositionLocalMap
    val rowModifier = V.a_2.d(composer, modifier)
    // The same factory, and the setters fetched below, serve both the row node and the column
    // node.
    val factory = t0.j_2.b
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    val setPolicy = t0.j_2.f
    J.d_2.S(composer, rowPolicy, setPolicy)
    val setLocals = t0.j_2.e
    J.d_2.S(composer, rowLocals, setLocals)
    val setHash = t0.j_2.g
    // Runs the hash step only for a new node, or when the stored value differs from the current
    // compound key hash.
    if (composer.inserting || composer.rememberedValue() != rowHash) {
        C.j_2.t(rowHash, composer, rowHash, setHash)
    }
    val setModifier = t0.j_2.d
    J.d_2.S(composer, rowModifier, setModifier)

    // text column takes the remaining width
    val weighted = v.c0_2.a.b(modifier, 1.0f, true)
    val columnPolicy = v.r_2.a(Arrangement.Top, composer, 0)
    val columnHash = composer.compoundKeyHash
    val columnLocals = composer.currentCompositionLocalMap
    val columnModifier = V.a_2.d(composer, weighted)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    J.d_2.S(composer, columnPolicy, setPolicy)
    J.d_2.S(composer, columnLocals, setLocals)
    if (composer.inserting || composer.rememberedValue() != columnHash) {
        C.j_2.t(columnHash, composer, columnHash, setHash)
    }
    J.d_2.S(composer, columnModifier, setModifier)

    // A lead email wins when present. Otherwise, with token "abcdefghijk", variant 0 gives
    // "visitor · abcdefgh" and other variants give "visitor"; a token shorter than 8 characters is
    // used whole.
    val title =
        conv.lead_email
            ?: if (variant == 0) "visitor ·" + " " + conv.token.take(8) else "visitor"

    val typography = G.g1_2.a
    val titleStyle: TextStyle = (composer.consume(typography) as Typography).labelLarge

    G.Z0.b(
        title, null, Palette.title, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        titleStyle, composer, 0, 0, 65530
    )

    // take never fails on short text: a 50-character message is kept whole, while a 120-character
    // one is cut to 80 or 90 characters.
    val preview = conv.last_msg.take(if (variant == 0) 80 else 90)
    val previewStyle: TextStyle = (composer.consume(typography) as Typography).bodySmall

    G.Z0.b(
        preview, null, Palette.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false,
        if (variant == 0) 1 else 2, 0, null, previewStyle, composer, 0, 3072, 57338
    )

    // Closes the column node, so the handler group and button below become children of the row.
    composer.endNode()

    // remembered click handler that opens the conversation
    composer.startReplaceGroup(if (variant == 0) 1296300857 else -1387604907)
    // The handler is rebuilt when nav or conv changes, or the stored value is Composer.Empty; otherwise
    // the stored one is reused.
    val handlerChanged = composer.changedInstance(nav) or composer.changed(conv)
    var onClick = composer.rememberedValue()
    if (handlerChanged || onClick === Composer.Empty) {
        // OpenConversationAction2 receives 0 for variant 0 and 1 for any other variant.
        onClick = OpenConversationAction2(nav, conv, if (variant == 0) 0 else 1)
        composer.updateRememberedValue(onClick)
    }
    @Suppress("UNCHECKED_CAST")
    val onOpen = onClick as () -> Unit
    composer.endReplaceGroup()

    if (variant == 0) {
        G.w0_2.d(onOpen, null, false, null, null, null, null, null, null, openAltButton, composer, 805306368, 510)
    } else {
        G.w0_2.d(onOpen, null, false, null, null, null, null, null, null, openDefaultButton, composer, 805306368, 510)
    }

    // Closes the row node that was opened before the column.
    composer.endNode()
}
}
