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
import androidx.compose.foundation.layout.width

/**
 * Draws one account card: the provider name with an optional default badge, a "name <email>"
 * sender line, the masked value when there is one, and two action buttons. It implements Function3
 * so it can be passed where a three-argument content lambda is expected.
 */
class EmailAccountCard(
    val account: EmailAccount,
    val emailMeta: MutableState<EmailMeta?>,
    val scope: CoroutineScope,
    val testBusy: MutableState<Boolean>,
    val notifyEmail: MutableState<String>,
    val testResult: MutableState<String?>,
    val bookingUrl: MutableState<String>,
    val error: MutableState<String?>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Returns without drawing when the 0x11 bits of changed equal 16 and skipping is true.
        // For example, 16 matches, while 17 or 0 always draws.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val alignment = Alignment.CenterVertically
        val modifier = Modifier
        val arrangement = Arrangement.Start
        // Outer row holding the account details; the action buttons follow in a row below it, as on
        // the other account cards
        val rowPolicy = v.Z_2.b(arrangement, alignment, composer, 48)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = V.a_2.d(composer, modifier)
        val nodeFactory = t0.j_2.b
        // Every startReusableNode() in this method has a matching endNode() further down, so keep them in pairs when
        // adding or moving a block.
        composer.startReusableNode()
        // createNode(nodeFactory) runs only when inserting is true, and useNode() runs otherwise. All four nodes here
        // use the same nodeFactory.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        J.d_2.S(composer, rowPolicy, t0.j_2.f)
        J.d_2.S(composer, rowLocals, t0.j_2.e)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            C.j_2.t(rowHash, composer, rowHash, t0.j_2.g)
        }
        J.d_2.S(composer, rowModifier, t0.j_2.d)
        val column = v.c0_2.a.b(modifier, 1.0f, true)
        val columnPolicy = v.r_2.a(Arrangement.Top, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = V.a_2.d(composer, column)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        J.d_2.S(composer, columnPolicy, t0.j_2.f)
        J.d_2.S(composer, columnLocals, t0.j_2.e)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            C.j_2.t(columnHash, composer, columnHash, t0.j_2.g)
        }
        J.d_2.S(composer, columnModifier, t0.j_2.d)
        val titlePolicy = v.Z_2.b(arrangement, alignment, composer, 48)
        val titleHash = composer.compoundKeyHash
        val titleLocals = composer.currentCompositionLocalMap
        val titleModifier = V.a_2.d(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        J.d_2.S(composer, titlePolicy, t0.j_2.f)
        J.d_2.S(composer, titleLocals, t0.j_2.e)
        if (composer.inserting || composer.rememberedValue() != titleHash) {
            C.j_2.t(titleHash, composer, titleHash, t0.j_2.g)
        }
        J.d_2.S(composer, titleModifier, t0.j_2.d)
        val typographyLocal = G.g1_2.a
        val providerStyle = (composer.consume(typographyLocal) as Typography).titleMedium
        G.Z0.b(
            account.provider, null, TextPrimary, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, providerStyle, composer, 0, 0, 65530,
        )
        // startReplaceGroup(507028102) and its endReplaceGroup() stay outside the if, so they run on every pass whether or
        // not the badge is drawn.
        composer.startReplaceGroup(507028102)
        // Badge shown when this account's provider is the default one
        if (account.provider == emailMeta.value?.default) {
            v.c_2.a(composer, Modifier.width(8.dp))
            G.Q0.a(
                null, RoundedCornerShape(999.dp), Accent, 0L, 0f,
                null, IconTextLambda.firstVariant, composer, 12582912, 121,
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
        // For example, from_name "N" and from_email "E" give "N <E>".
        val sender = account.from_name + " <" + account.from_email + ">"
        val senderStyle = (composer.consume(typographyLocal) as Typography).bodySmall
        G.Z0.b(
            sender, null, TextSecondary, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, senderStyle, composer, 0, 0, 65530,
        )
        composer.startReplaceGroup(1635380564)
        // An empty masked value draws no line at all, not even a blank one.
        if (account.masked.length > 0) {
            val masked = account.masked
            // Built from the sender line's style, with MonoFontFamily passed in.
            val maskedStyle = (composer.consume(typographyLocal) as Typography).bodySmall.copy(fontFamily = MonoFontFamily)
            G.Z0.b(
                masked, null, TextMuted, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, maskedStyle, composer, 0, 0, 65530,
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
        composer.endNode()
        // Row with the two action buttons
        val actionsPolicy = v.Z_2.b(arrangement, Alignment.Top, composer, 0)
        val actionsHash = composer.compoundKeyHash
        val actionsLocals = composer.currentCompositionLocalMap
        val actionsModifier = V.a_2.d(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        J.d_2.S(composer, actionsPolicy, t0.j_2.f)
        J.d_2.S(composer, actionsLocals, t0.j_2.e)
        if (composer.inserting || composer.rememberedValue() != actionsHash) {
            C.j_2.t(actionsHash, composer, actionsHash, t0.j_2.g)
        }
        J.d_2.S(composer, actionsModifier, t0.j_2.d)
        composer.startReplaceGroup(-1175841011)
        // Remembered click handler, rebuilt when the scope changes
        val scopeChanged = composer.changedInstance(scope)
        var testClick = composer.rememberedValue()
        // ProviderSpecAction is rebuilt only when changedInstance(scope) is true or rememberedValue() returns Composer.Empty. The other
        // holders passed in are not checked, so a reused handler keeps the ones it was built with.
        if (scopeChanged || testClick == Composer.Empty) {
            testClick = ProviderSpecAction(scope, testBusy, notifyEmail, testResult, emailMeta, bookingUrl, error)
            composer.updateRememberedValue(testClick)
        }
        val onPrimaryClick = testClick as () -> Unit
        composer.endReplaceGroup()
        G.w0_2.d(
            onPrimaryClick, null, false, null, null, null, null, null, null, sendTestButton,
            composer, 805306368, 510,
        )
        composer.startReplaceGroup(-1175829493)
        // Remembered click handler, rebuilt when the scope or the account changes
        val accountChanged = composer.changedInstance(scope) or composer.changed(account)
        var removeClick = composer.rememberedValue()
        if (accountChanged || removeClick == Composer.Empty) {
            val action = AccountLaunchAction(scope, account, emailMeta, bookingUrl, notifyEmail, error, 2)
            composer.updateRememberedValue(action)
            removeClick = action
        }
        val onAccountClick = removeClick as () -> Unit
        composer.endReplaceGroup()
        G.w0_2.d(
            onAccountClick, null, false, null, null, null, null, null, null, removeButton,
            composer, 805306368, 510,
        )
        composer.endNode()
    }
}
