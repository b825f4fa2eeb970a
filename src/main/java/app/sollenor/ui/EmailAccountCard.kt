@file:OptIn(InternalComposeApi::class)

package app.sollenor.ui

import androidx.compose.runtime.InternalComposeApi
import net.alleren.sollenor.data.EmailAccount
import net.alleren.sollenor.data.EmailMeta
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Typography

/**
 * Draws one account card: the provider name with an optional default badge, a "name <email>"
 * sender line, the masked value when there is one, and two action buttons. It implements Function3
 * so it can be passed where a three-argument content lambda is expected.
 */
class EmailAccountCard(
    val account: EmailAccount,
    val emailMeta: MutableState<EmailMeta?>,
    val scope: CoroutineScope,
    val primaryInput: MutableState<Boolean>,
    val notice: MutableState<String>,
    val primaryResult: MutableState<String?>,
    val accounts: MutableState<String>,
    val error: MutableState<String?>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(parentColumn: ColumnScope, parentColumnComposer: Composer, parentColumnInt: Int) {
        // Returns without drawing when the 0x11 bits of parentColumnInt equal 16 and skipping is true.
        // For example, 16 matches, while 17 or 0 always draws.
        if ((parentColumnInt and 0x11) == 16 && parentColumnComposer.skipping) {
            parentColumnComposer.skipToGroupEnd()
            return
        }
        val alignment = Alignment.CenterVertically
        val modifier = Modifier
        val arrangement = Arrangement.Start
        // Outer row holding the account details; the action buttons follow in a row below it, as on
        // the other account cards
        val rowPolicy = v.Z_2.b(arrangement, alignment, parentColumnComposer, 48)
        val rowHash = parentColumnComposer.compoundKeyHash
        val rowLocals = parentColumnComposer.currentCompositionLocalMap
        val rowModifier = V.a_2.d(parentColumnComposer, modifier)
        val nodeFactory = t0.j_2.b
        // Every startReusableNode() in this method has a matching endNode() further down, so keep them in pairs when
        // adding or moving a block.
        parentColumnComposer.startReusableNode()
        // createNode(nodeFactory) runs only when inserting is true, and useNode() runs otherwise. All four nodes here
        // use the same nodeFactory.
        if (parentColumnComposer.inserting) {
            parentColumnComposer.createNode(nodeFactory)
        } else {
            parentColumnComposer.useNode()
        }
        J.d_2.S(parentColumnComposer, rowPolicy, t0.j_2.f)
        J.d_2.S(parentColumnComposer, rowLocals, t0.j_2.e)
        if (parentColumnComposer.inserting || parentColumnComposer.rememberedValue() != rowHash) {
            C.j_2.t(rowHash, parentColumnComposer, rowHash, t0.j_2.g)
        }
        J.d_2.S(parentColumnComposer, rowModifier, t0.j_2.d)
        val column = v.c0_2.a.b(modifier, 1.0f, true)
        val columnPolicy = v.r_2.a(Arrangement.Top, parentColumnComposer, 0)
        val columnHash = parentColumnComposer.compoundKeyHash
        val columnLocals = parentColumnComposer.currentCompositionLocalMap
        val columnModifier = V.a_2.d(parentColumnComposer, column)
        parentColumnComposer.startReusableNode()
        if (parentColumnComposer.inserting) {
            parentColumnComposer.createNode(nodeFactory)
        } else {
            parentColumnComposer.useNode()
        }
        J.d_2.S(parentColumnComposer, columnPolicy, t0.j_2.f)
        J.d_2.S(parentColumnComposer, columnLocals, t0.j_2.e)
        if (parentColumnComposer.inserting || parentColumnComposer.rememberedValue() != columnHash) {
            C.j_2.t(columnHash, parentColumnComposer, columnHash, t0.j_2.g)
        }
        J.d_2.S(parentColumnComposer, columnModifier, t0.j_2.d)
        val titlePolicy = v.Z_2.b(arrangement, alignment, parentColumnComposer, 48)
        val titleHash = parentColumnComposer.compoundKeyHash
        val titleLocals = parentColumnComposer.currentCompositionLocalMap
        val titleModifier = V.a_2.d(parentColumnComposer, modifier)
        parentColumnComposer.startReusableNode()
        if (parentColumnComposer.inserting) {
            parentColumnComposer.createNode(nodeFactory)
        } else {
            parentColumnComposer.useNode()
        }
        J.d_2.S(parentColumnComposer, titlePolicy, t0.j_2.f)
        J.d_2.S(parentColumnComposer, titleLocals, t0.j_2.e)
        if (parentColumnComposer.inserting || parentColumnComposer.rememberedValue() != titleHash) {
            C.j_2.t(titleHash, parentColumnComposer, titleHash, t0.j_2.g)
        }
        J.d_2.S(parentColumnComposer, titleModifier, t0.j_2.d)
        val typographyLocal = G.g1_2.a
        val providerStyle = (parentColumnComposer.consume(typographyLocal) as Typography).titleMedium
        G.Z0.b(
            account.provider, null, TextPrimary, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, providerStyle, parentColumnComposer, 0, 0, 65530,
        )
        // startReplaceGroup(507028102) and its endReplaceGroup() stay outside the if, so they run on every pass whether or
        // not the badge is drawn.
        parentColumnComposer.startReplaceGroup(507028102)
        // Badge shown when this account's provider is the default one
        if (account.provider == emailMeta.value?.default) {
            v.c_2.a(parentColumnComposer, androidx.compose.foundation.layout.c_2.l(8))
            G.Q0.a(
                null, RoundedCornerShape(999.dp), Accent, 0L, 0f,
                null, IconTextLambda.firstVariant, parentColumnComposer, 12582912, 121,
            )
        }
        parentColumnComposer.endReplaceGroup()
        parentColumnComposer.endNode()
        // For example, from_name "N" and from_email "E" give "N <E>".
        val sender = account.from_name + " <" + account.from_email + ">"
        val senderStyle = (parentColumnComposer.consume(typographyLocal) as Typography).bodySmall
        G.Z0.b(
            sender, null, TextSecondary, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, senderStyle, parentColumnComposer, 0, 0, 65530,
        )
        parentColumnComposer.startReplaceGroup(1635380564)
        // An empty masked value draws no line at all, not even a blank one.
        if (account.masked.length > 0) {
            val masked = account.masked
            // Built from the sender line's style l, with MaskedFontFamily passed in.
            val maskedStyle = (parentColumnComposer.consume(typographyLocal) as Typography).bodySmall.copy(fontFamily = MonoFontFamily)
            G.Z0.b(
                masked, null, TextMuted, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, maskedStyle, parentColumnComposer, 0, 0, 65530,
            )
        }
        parentColumnComposer.endReplaceGroup()
        parentColumnComposer.endNode()
        parentColumnComposer.endNode()
        // Row with the two action buttons
        val actionsPolicy = v.Z_2.b(arrangement, Alignment.Top, parentColumnComposer, 0)
        val actionsHash = parentColumnComposer.compoundKeyHash
        val actionsLocals = parentColumnComposer.currentCompositionLocalMap
        val actionsModifier = V.a_2.d(parentColumnComposer, modifier)
        parentColumnComposer.startReusableNode()
        if (parentColumnComposer.inserting) {
            parentColumnComposer.createNode(nodeFactory)
        } else {
            parentColumnComposer.useNode()
        }
        J.d_2.S(parentColumnComposer, actionsPolicy, t0.j_2.f)
        J.d_2.S(parentColumnComposer, actionsLocals, t0.j_2.e)
        if (parentColumnComposer.inserting || parentColumnComposer.rememberedValue() != actionsHash) {
            C.j_2.t(actionsHash, parentColumnComposer, actionsHash, t0.j_2.g)
        }
        J.d_2.S(parentColumnComposer, actionsModifier, t0.j_2.d)
        parentColumnComposer.startReplaceGroup(-1175841011)
        // Remembered click handler, rebuilt when the scope changes
        val scopeChanged = parentColumnComposer.changedInstance(scope)
        var primaryClick = parentColumnComposer.rememberedValue()
        // PrimaryAction is rebuilt only when changedInstance(scope) is true or rememberedValue() returns Composer.Empty. The other
        // holders passed in are not checked, so a reused handler keeps the ones it was built with.
        if (scopeChanged || primaryClick == Composer.Empty) {
            primaryClick = ProviderSpecAction(scope, primaryInput, notice, primaryResult, emailMeta, accounts, error)
            parentColumnComposer.updateRememberedValue(primaryClick)
        }
        val onPrimaryClick = primaryClick as () -> Unit
        parentColumnComposer.endReplaceGroup()
        G.w0_2.d(
            onPrimaryClick, null, false, null, null, null, null, null, null, sendTestButton,
            parentColumnComposer, 805306368, 510,
        )
        parentColumnComposer.startReplaceGroup(-1175829493)
        // Remembered click handler, rebuilt when the scope or the account changes
        val accountChanged = parentColumnComposer.changedInstance(scope) or parentColumnComposer.changed(account)
        var accountClick = parentColumnComposer.rememberedValue()
        if (accountChanged || accountClick == Composer.Empty) {
            val action = AccountLaunchAction(scope, account, emailMeta, accounts, notice, error, 2)
            parentColumnComposer.updateRememberedValue(action)
            accountClick = action
        }
        val onAccountClick = accountClick as () -> Unit
        parentColumnComposer.endReplaceGroup()
        G.w0_2.d(
            onAccountClick, null, false, null, null, null, null, null, null, removeButton,
            parentColumnComposer, 805306368, 510,
        )
        parentColumnComposer.endNode()
    }
}
