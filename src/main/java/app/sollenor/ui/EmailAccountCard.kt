package app.sollenor.ui

import net.alleren.sollenor.data.EmailAccount
import net.alleren.sollenor.data.EmailMeta

/**
 * Draws one account card: the provider name with an optional default badge, a "name <email>"
 * sender line, the masked value when there is one, and two action buttons. It implements Function3
 * so it can be passed where a three-argument content lambda is expected.
 */
class EmailAccountCard(
    val account: EmailAccount,
    val emailMeta: J.c0_2<EmailMeta?>,
    val scope: x3.B_2,
    val primaryInput: J.c0_2<Boolean>,
    val notice: J.c0_2<String>,
    val primaryResult: J.c0_2<String?>,
    val accounts: J.c0_2<String>,
    val error: J.c0_2<String?>,
) : Function3<v.u_2, J.p_2, Int, Unit> {
    override fun invoke(parentColumn: v.u_2, parentColumnComposer: J.p_2, parentColumnInt: Int) {
        // Returns without drawing when the 0x11 bits of parentColumnInt equal 16 and B() is true.
        // For example, 16 matches, while 17 or 0 always draws.
        if ((parentColumnInt and 0x11) == 16 && parentColumnComposer.B()) {
            parentColumnComposer.P()
            return
        }
        val alignment = V.b_2.p
        val modifier = V.l_2.a
        val arrangement = v.j_2.a
        // Outer row holding the account details; the action buttons follow in a row below it, as on
        // the other account cards
        val rowPolicy = v.Z_2.b(arrangement, alignment, parentColumnComposer, 48)
        val rowHash = parentColumnComposer.P
        val rowLocals = parentColumnComposer.m()
        val rowModifier = V.a_2.d(parentColumnComposer, modifier)
        val nodeFactory = t0.j_2.b
        // Every Y() in this method has a matching p(true) further down, so keep them in pairs when
        // adding or moving a block.
        parentColumnComposer.Y()
        // l(nodeFactory) runs only when O is true, and h0() runs otherwise. All four nodes here
        // use the same nodeFactory.
        if (parentColumnComposer.O) {
            parentColumnComposer.l(nodeFactory)
        } else {
            parentColumnComposer.h0()
        }
        J.d_2.S(parentColumnComposer, rowPolicy, t0.j_2.f)
        J.d_2.S(parentColumnComposer, rowLocals, t0.j_2.e)
        if (parentColumnComposer.O || parentColumnComposer.K() != rowHash) {
            C.j_2.t(rowHash, parentColumnComposer, rowHash, t0.j_2.g)
        }
        J.d_2.S(parentColumnComposer, rowModifier, t0.j_2.d)
        val column = v.c0_2.a.b(modifier, 1.0f, true)
        val columnPolicy = v.r_2.a(v.j_2.b, parentColumnComposer, 0)
        val columnHash = parentColumnComposer.P
        val columnLocals = parentColumnComposer.m()
        val columnModifier = V.a_2.d(parentColumnComposer, column)
        parentColumnComposer.Y()
        if (parentColumnComposer.O) {
            parentColumnComposer.l(nodeFactory)
        } else {
            parentColumnComposer.h0()
        }
        J.d_2.S(parentColumnComposer, columnPolicy, t0.j_2.f)
        J.d_2.S(parentColumnComposer, columnLocals, t0.j_2.e)
        if (parentColumnComposer.O || parentColumnComposer.K() != columnHash) {
            C.j_2.t(columnHash, parentColumnComposer, columnHash, t0.j_2.g)
        }
        J.d_2.S(parentColumnComposer, columnModifier, t0.j_2.d)
        val titlePolicy = v.Z_2.b(arrangement, alignment, parentColumnComposer, 48)
        val titleHash = parentColumnComposer.P
        val titleLocals = parentColumnComposer.m()
        val titleModifier = V.a_2.d(parentColumnComposer, modifier)
        parentColumnComposer.Y()
        if (parentColumnComposer.O) {
            parentColumnComposer.l(nodeFactory)
        } else {
            parentColumnComposer.h0()
        }
        J.d_2.S(parentColumnComposer, titlePolicy, t0.j_2.f)
        J.d_2.S(parentColumnComposer, titleLocals, t0.j_2.e)
        if (parentColumnComposer.O || parentColumnComposer.K() != titleHash) {
            C.j_2.t(titleHash, parentColumnComposer, titleHash, t0.j_2.g)
        }
        J.d_2.S(parentColumnComposer, titleModifier, t0.j_2.d)
        val typographyLocal = G.g1_2.a
        val providerStyle = (parentColumnComposer.k(typographyLocal) as G.f1_2).h
        G.Z0.b(
            account.provider, null, TextPrimary, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, providerStyle, parentColumnComposer, 0, 0, 65530,
        )
        // U(507028102) and its p(false) stay outside the if, so they run on every pass whether or
        // not the badge is drawn.
        parentColumnComposer.U(507028102)
        // Badge shown when this account's provider is the default one
        if (account.provider == emailMeta.value?.default) {
            v.c_2.a(parentColumnComposer, androidx.compose.foundation.layout.c_2.l(8))
            G.Q0.a(
                null, y.e_2.a(999), Accent, 0L, 0f,
                null, IconTextLambda.firstVariant, parentColumnComposer, 12582912, 121,
            )
        }
        parentColumnComposer.p(false)
        parentColumnComposer.p(true)
        // For example, from_name "N" and from_email "E" give "N <E>".
        val sender = account.from_name + " <" + account.from_email + ">"
        val senderStyle = (parentColumnComposer.k(typographyLocal) as G.f1_2).l
        G.Z0.b(
            sender, null, TextSecondary, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, senderStyle, parentColumnComposer, 0, 0, 65530,
        )
        parentColumnComposer.U(1635380564)
        // An empty masked value draws no line at all, not even a blank one.
        if (account.masked.length > 0) {
            val masked = account.masked
            // Built from the sender line's style l, with MaskedFontFamily passed in.
            val maskedStyle = C0.M_2.a(
                (parentColumnComposer.k(typographyLocal) as G.f1_2).l,
                0L, 0L, null, MonoFontFamily, 0L, 0L, null, null, 16777183,
            )
            G.Z0.b(
                masked, null, TextMuted, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, maskedStyle, parentColumnComposer, 0, 0, 65530,
            )
        }
        parentColumnComposer.p(false)
        parentColumnComposer.p(true)
        parentColumnComposer.p(true)
        // Row with the two action buttons
        val actionsPolicy = v.Z_2.b(arrangement, V.b_2.o, parentColumnComposer, 0)
        val actionsHash = parentColumnComposer.P
        val actionsLocals = parentColumnComposer.m()
        val actionsModifier = V.a_2.d(parentColumnComposer, modifier)
        parentColumnComposer.Y()
        if (parentColumnComposer.O) {
            parentColumnComposer.l(nodeFactory)
        } else {
            parentColumnComposer.h0()
        }
        J.d_2.S(parentColumnComposer, actionsPolicy, t0.j_2.f)
        J.d_2.S(parentColumnComposer, actionsLocals, t0.j_2.e)
        if (parentColumnComposer.O || parentColumnComposer.K() != actionsHash) {
            C.j_2.t(actionsHash, parentColumnComposer, actionsHash, t0.j_2.g)
        }
        J.d_2.S(parentColumnComposer, actionsModifier, t0.j_2.d)
        parentColumnComposer.U(-1175841011)
        // Remembered click handler, rebuilt when the scope changes
        val scopeChanged = parentColumnComposer.h(scope)
        var primaryClick = parentColumnComposer.K()
        // PrimaryAction is rebuilt only when h(scope) is true or K() returns J.l_2.a. The other
        // holders passed in are not checked, so a reused handler keeps the ones it was built with.
        if (scopeChanged || primaryClick == J.l_2.a) {
            primaryClick = ProviderSpecAction(scope, primaryInput, notice, primaryResult, emailMeta, accounts, error)
            parentColumnComposer.e0(primaryClick)
        }
        val onPrimaryClick = primaryClick as () -> Unit
        parentColumnComposer.p(false)
        G.w0_2.d(
            onPrimaryClick, null, false, null, null, null, null, null, null, sendTestButton,
            parentColumnComposer, 805306368, 510,
        )
        parentColumnComposer.U(-1175829493)
        // Remembered click handler, rebuilt when the scope or the account changes
        val accountChanged = parentColumnComposer.h(scope) or parentColumnComposer.f(account)
        var accountClick = parentColumnComposer.K()
        if (accountChanged || accountClick == J.l_2.a) {
            val action = AccountLaunchAction(scope, account, emailMeta, accounts, notice, error, 2)
            parentColumnComposer.e0(action)
            accountClick = action
        }
        val onAccountClick = accountClick as () -> Unit
        parentColumnComposer.p(false)
        G.w0_2.d(
            onAccountClick, null, false, null, null, null, null, null, null, removeButton,
            parentColumnComposer, 805306368, 510,
        )
        parentColumnComposer.p(true)
    }
}
