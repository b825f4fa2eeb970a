/*
 * Emits one message bubble into the composition. Kind 0 treats message as an OutMsg and shows a
 * label built from its subject or intent above its body; every other kind treats it as a Msg and
 * shows a rep or visitor label above its text. isOutgoing selects both the label wording and the
 * colours: Accent and Color.White when outgoing, TextMuted and TextPrimary otherwise. Each branch
 * opens one reusable node, creates it on insertion or reuses it otherwise, hands the column
 * policy, locals and modifier to J.d_2.S, passes two strings with typography styles to G.Z0.b, and
 * closes with endNode.
 */
@file:OptIn(InternalComposeApi::class)

package app.sollenor.ui

import androidx.compose.runtime.InternalComposeApi
import net.alleren.sollenor.data.Msg
import net.alleren.sollenor.data.OutMsg
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.material3.Typography
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.dp

/**
 * kind and message must agree: kind 0 needs an OutMsg and any other kind needs a Msg. Each branch
 * casts message without a check, so a mismatch throws ClassCastException.
 */
class MessageBubble(
    val kind: Int,
    val message: Any,
    val isOutgoing: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Both branches return without drawing when the low two bits of changed equal 2
        // and skipping is true. For example, 2 and 6 match, but 3 does not.
        when (kind) {
            // Outgoing or incoming e-mail (OutMsg)
            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // padding comes before widthIn, so the 290.dp cap applies to the content
                    // inside the 14.dp side padding, and the bubble can reach 290 + 2 × 14 =
                    // 318.dp wide.
                    val maxWidthModifierPadding = Modifier.padding(14.dp, 10.dp).widthIn(max = 290.dp)
                    val columnPolicy = v.r_2.a(Arrangement.Top, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = V.a_2.d(composer, maxWidthModifierPadding)
                    val applier = t0.j_2.b
                    // Paired with the endNode() at the end of this branch, so any block added
                    // between them must keep the pair balanced.
                    composer.startReusableNode()
                    // createNode(applier) builds the node while it is being inserted; on later
                    // passes useNode() reuses the node that already exists.
                    if (composer.inserting) {
                        composer.createNode(applier)
                    } else {
                        composer.useNode()
                    }
                    J.d_2.S(composer, columnPolicy, t0.j_2.f)
                    J.d_2.S(composer, columnLocals, t0.j_2.e)
                    // C.j_2.t runs only when the node is being inserted or rememberedValue()
                    // differs from columnHash, so an unchanged hash on recomposition skips it.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        C.j_2.t(columnHash, composer, columnHash, t0.j_2.g)
                    }
                    J.d_2.S(composer, columnModifier, t0.j_2.d)
                    val out = message as OutMsg
                    // Examples: outgoing with subject "" gives "us · draft" and with subject
                    // "Quote" gives "us · Quote"; incoming with intent "" gives "them" and with
                    // intent "pricing" gives "them · pricing".
                    val label = if (isOutgoing) {
                        val subject = out.subject
                        "us · " + (if (subject.length == 0) "draft" else subject)
                    } else {
                        "them" + (if (out.intent.length > 0) " · " + out.intent else "")
                    }
                    // The same typography local is consumed twice: labelSmall for the label here
                    // and bodyMedium for the body below.
                    val typographyLocal = G.g1_2.a
                    val typography = (composer.consume(typographyLocal) as Typography).labelSmall
                    G.Z0.b(
                        label,
                        null,
                        if (isOutgoing) Accent else TextMuted,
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
                        typography,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    val body = out.body
                    val bodyStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                    G.Z0.b(
                        body,
                        null,
                        if (isOutgoing) Color.White else TextPrimary,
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
                        bodyStyle,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    // Closes the node opened by startReusableNode() above.
                    composer.endNode()
                }
            }
            // Chat message (Msg)
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Uses the same padding and 290.dp cap as the e-mail branch, so chat and
                    // e-mail bubbles share one width limit.
                    val maxWidthModifierPadding2 = Modifier.padding(14.dp, 10.dp).widthIn(max = 290.dp)
                    val columnPolicy = v.r_2.a(Arrangement.Top, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = V.a_2.d(composer, maxWidthModifierPadding2)
                    val applier2 = t0.j_2.b
                    // Paired with the endNode() that closes this branch, as in the e-mail branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(applier2)
                    } else {
                        composer.useNode()
                    }
                    J.d_2.S(composer, columnPolicy, t0.j_2.f)
                    J.d_2.S(composer, columnLocals, t0.j_2.e)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        C.j_2.t(columnHash, composer, columnHash, t0.j_2.g)
                    }
                    J.d_2.S(composer, columnModifier, t0.j_2.d)
                    // Chat bubbles carry only a role label, "rep" when outgoing and "visitor"
                    // otherwise, with no subject or intent.
                    val roleLabel = if (isOutgoing) "rep" else "visitor"
                    val typographyLocal = G.g1_2.a
                    val typography = (composer.consume(typographyLocal) as Typography).labelSmall
                    G.Z0.b(
                        roleLabel,
                        null,
                        if (isOutgoing) Accent else TextMuted,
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
                        typography,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    val text = (message as Msg).text
                    val textStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                    G.Z0.b(
                        text,
                        null,
                        if (isOutgoing) Color.White else TextPrimary,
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
                        textStyle,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    composer.endNode()
                }
            }
        }
    }
}
