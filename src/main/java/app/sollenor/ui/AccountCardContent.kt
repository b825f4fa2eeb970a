package app.sollenor.ui

import net.alleren.sollenor.data.DataAccount
import net.alleren.sollenor.data.KeyEntry

/**
 * Card for either a DataAccount (kind 0) or a KeyEntry (kind 1). The constructor is private, so
 * kind always matches the type of item, and the casts in c() rely on that.
 */
class AccountCardContent private constructor(val kind: Int, val item: Any, val scope: x3.B_2, val providerState: J.c0_2<*>, val modelState: J.c0_2<*>, val statusState: J.c0_2<*>, val errorState: J.c0_2<*>) : m3.f_2<Any?, Any?, Any?, Any?> {
    /**
     * Account card: statusMessage fills the statusState slot and busyProvider fills the errorState
     * slot.
     */
    constructor(account: DataAccount, accountScope: x3.B_2, providerTarget: J.c0_2<*>, modelTarget: J.c0_2<*>, statusMessage: J.c0_2<*>, busyProvider: J.c0_2<*>) : this(0, account, accountScope, providerTarget, modelTarget, statusMessage, busyProvider)
    /**
     * Key card: the argument order differs from the account constructor, with providerTarget first
     * and keyScope third.
     */
    constructor(key: KeyEntry, providerTarget: J.c0_2<*>, keyScope: x3.B_2, selectedModel: J.c0_2<*>, selectedStatus: J.c0_2<*>, busyProvider: J.c0_2<*>) : this(1, key, keyScope, providerTarget, selectedModel, selectedStatus, busyProvider)

    /**
     * Both branches return Z2.A_2.a. Any kind other than 0 is drawn as a key card.
     */
    override fun c(columnScope: Any?, composer: Any?, bits: Any?): Any? {
        val composer = composer as J.p_2
        val modifier = (bits as Number).toInt()
        when (kind) {
            0 -> {
                // Masking with 0x11 gives 16 only when bit 0x10 is set and bit 0x01 is clear. Only
                // then is composer.B() consulted, and the body may be bypassed.
                if ((modifier and 0x11) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val centerVertically = V.b_2.p
                    val base = V.l_2.a
                    val rowArrangement = v.j_2.a
                    // Outer row: account details and status badge
                    val rowPolicy = v.Z_2.b(rowArrangement, centerVertically, composer, 48)
                    // Every node below follows the same sequence: read P and m(), build the
                    // modifier, call Y(), then apply policy, locals, hash and modifier through the
                    // t0.j_2 setters.
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = V.a_2.d(composer, base)
                    val nodeFactory = t0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setPolicy = t0.j_2.f
                    J.d_2.S(composer, rowPolicy, setPolicy)
                    val setLocals = t0.j_2.e
                    J.d_2.S(composer, rowLocals, setLocals)
                    val setHash = t0.j_2.g
                    // The hash setter runs only when O is true or K() differs from rowHash, so an
                    // unchanged hash is not written again.
                    if (composer.O || composer.K() != rowHash) {
                        C.j_2.t(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = t0.j_2.d
                    J.d_2.S(composer, rowModifier, setModifier)
                    // Column filling the remaining width
                    val columnModifier = v.c0_2.a.b(base, 1.0f, true)
                    val columnPolicy = v.r_2.a(v.j_2.b, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnNodeModifier = V.a_2.d(composer, columnModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    J.d_2.S(composer, columnPolicy, setPolicy)
                    J.d_2.S(composer, columnLocals, setLocals)
                    if (composer.O || composer.K() != columnHash) {
                        C.j_2.t(columnHash, composer, columnHash, setHash)
                    }
                    J.d_2.S(composer, columnNodeModifier, setModifier)
                    // item is a DataAccount whenever kind is 0, so this cast cannot fail for cards
                    // built through the public constructors.
                    val account = item as DataAccount
                    val provider = account.provider
                    val typography = G.g1_2.a
                    val titleStyle = (composer.k(typography) as G.f1_2).h
                    G.Z0.b(provider, null, CardColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 65530)
                    val masked = account.masked
                    val maskedStyle = C0.M_2.a((composer.k(typography) as G.f1_2).l, 0L, 0L, null, MonoFontFamily, 0L, 0L, null, null, 16777183)
                    G.Z0.b(masked, null, CardColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, maskedStyle,
                            composer, 0, 0, 65530)
                    composer.p(true)
                    val lastOk = account.last_ok
                    // last_ok becomes the badge value as follows: null gives null, 1 gives true,
                    // and any other number, such as 0 or 2, gives false.
                    FormContentLambda(if (lastOk != null) lastOk.toInt() == 1 else null, null, null, null,
                            0, 14).invoke(composer, 0)
                    composer.p(true)
                    // Button row
                    val buttonPolicy = v.Z_2.b(rowArrangement, V.b_2.o, composer, 0)
                    val buttonHash = composer.P
                    val buttonLocals = composer.m()
                    val buttonModifier = V.a_2.d(composer, base)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    J.d_2.S(composer, buttonPolicy, setPolicy)
                    J.d_2.S(composer, buttonLocals, setLocals)
                    if (composer.O || composer.K() != buttonHash) {
                        C.j_2.t(buttonHash, composer, buttonHash, setHash)
                    }
                    J.d_2.S(composer, buttonModifier, setModifier)
                    composer.U(-1175683202)
                    val coroutineScope = scope
                    // This uses `or` rather than `||`, so both h() and f() run every time, even
                    // when the first already returned true.
                    val changed = composer.h(coroutineScope) or composer.f(account)
                    var primaryAction = composer.K()
                    val empty = J.l_2.a
                    // A new action is built only when h or f returns true or K() yields J.l_2.a.
                    // Otherwise the earlier action object is reused.
                    if (changed || primaryAction === empty) {
                        // The trailing 0 selects account mode. The key card passes the same states
                        // in a different order with 1, so the order here must stay as is.
                        val action = AccountLaunchAction(coroutineScope, account, providerState, modelState, statusState, errorState, 0)
                        composer.e0(action)
                        primaryAction = action
                    }
                    val onPrimary = primaryAction as m3.a_2
                    composer.p(false)
                    G.w0_2.d(onPrimary, null, false, null, null, null, null, null, null, testButton, composer, 805306368, 510)
                    composer.U(-1175671322)
                    // Same reuse rule as the primary action, based on the scope and the account.
                    val secondaryChanged = composer.h(coroutineScope) or composer.f(account)
                    var secondaryAction = composer.K()
                    if (secondaryChanged || secondaryAction === empty) {
                        // Receives only statusState and errorState.
                        secondaryAction = AccountToggleAction(coroutineScope, account, statusState, errorState)
                        composer.e0(secondaryAction)
                    }
                    val onSecondary = secondaryAction as m3.a_2
                    composer.p(false)
                    G.w0_2.d(onSecondary, null, false, null, null, null, null, null, null, removeProviderButton, composer, 805306368, 510)
                    composer.p(true)
                }
            }
            else -> {
                if ((modifier and 0x11) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val centerVertically = V.b_2.p
                    val base = V.l_2.a
                    val rowArrangement = v.j_2.a
                    // Outer row: key details and status badge
                    val rowPolicy = v.Z_2.b(rowArrangement, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = V.a_2.d(composer, base)
                    val nodeFactory = t0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setPolicy = t0.j_2.f
                    J.d_2.S(composer, rowPolicy, setPolicy)
                    val setLocals = t0.j_2.e
                    J.d_2.S(composer, rowLocals, setLocals)
                    val setHash = t0.j_2.g
                    if (composer.O || composer.K() != rowHash) {
                        C.j_2.t(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = t0.j_2.d
                    J.d_2.S(composer, rowModifier, setModifier)
                    // Column filling the remaining width
                    val columnModifier = v.c0_2.a.b(base, 1.0f, true)
                    val columnPolicy = v.r_2.a(v.j_2.b, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnNodeModifier = V.a_2.d(composer, columnModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    J.d_2.S(composer, columnPolicy, setPolicy)
                    J.d_2.S(composer, columnLocals, setLocals)
                    if (composer.O || composer.K() != columnHash) {
                        C.j_2.t(columnHash, composer, columnHash, setHash)
                    }
                    J.d_2.S(composer, columnNodeModifier, setModifier)
                    // Inner row: provider name and the active badge
                    val titlePolicy = v.Z_2.b(rowArrangement, centerVertically, composer, 48)
                    val titleHash = composer.P
                    val titleLocals = composer.m()
                    val titleModifier = V.a_2.d(composer, base)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    J.d_2.S(composer, titlePolicy, setPolicy)
                    J.d_2.S(composer, titleLocals, setLocals)
                    if (composer.O || composer.K() != titleHash) {
                        C.j_2.t(titleHash, composer, titleHash, setHash)
                    }
                    J.d_2.S(composer, titleModifier, setModifier)
                    val key = item as KeyEntry
                    val provider = key.provider
                    val typography = G.g1_2.a
                    val titleStyle = (composer.k(typography) as G.f1_2).h
                    G.Z0.b(provider, null, CardColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 65530)
                    composer.U(506893787)
                    // The chip appears exactly when the activate button below does not, because
                    // both compare key.provider with providerState's current value.
                    if (key.provider == providerState.getValue()) {
                        v.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(8))
                        G.Q0.a(null, y.e_2.a(999), CardColors.badge, 0L, 0.0f, null, IconTextLambda.secondVariant, composer, 12582912, 121)
                    }
                    composer.p(false)
                    composer.p(true)
                    val masked = key.masked
                    val maskedStyle = C0.M_2.a((composer.k(typography) as G.f1_2).l, 0L, 0L, null, MonoFontFamily, 0L, 0L, null, null, 16777183)
                    G.Z0.b(masked, null, CardColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, maskedStyle,
                            composer, 0, 0, 65530)
                    composer.U(1635245818)
                    // An empty model string leaves the model line out entirely.
                    if (key.model.length > 0) {
                        val model = key.model
                        val modelStyle = (composer.k(typography) as G.f1_2).l
                        G.Z0.b(model, null, CardColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                modelStyle, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    composer.p(true)
                    val lastOk = key.last_ok
                    FormContentLambda(if (lastOk != null) lastOk.toInt() == 1 else null, null, null, null,
                            0, 14).invoke(composer, 0)
                    composer.p(true)
                    // Button row
                    val buttonPolicy = v.Z_2.b(rowArrangement, V.b_2.o, composer, 0)
                    val buttonHash = composer.P
                    val buttonLocals = composer.m()
                    val buttonModifier = V.a_2.d(composer, base)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    J.d_2.S(composer, buttonPolicy, setPolicy)
                    J.d_2.S(composer, buttonLocals, setLocals)
                    if (composer.O || composer.K() != buttonHash) {
                        C.j_2.t(buttonHash, composer, buttonHash, setHash)
                    }
                    J.d_2.S(composer, buttonModifier, setModifier)
                    composer.U(-1175974804)
                    val coroutineScope = scope
                    val changed = composer.h(coroutineScope) or composer.f(key)
                    var primaryAction = composer.K()
                    val empty = J.l_2.a
                    if (changed || primaryAction === empty) {
                        // The state order here is model, status, provider, error, unlike the
                        // account card's provider, model, status, error.
                        val action = AccountLaunchAction(coroutineScope, key, modelState, statusState, providerState, errorState, 1)
                        composer.e0(action)
                        primaryAction = action
                    }
                    val onPrimary = primaryAction as m3.a_2
                    composer.p(false)
                    G.w0_2.d(onPrimary, null, false, null, null, null, null, null, null, testAltButton, composer, 805306368, 510)
                    composer.U(-1175968033)
                    // Only keys of another provider can be activated
                    if (key.provider != providerState.getValue()) {
                        composer.U(-1175966588)
                        val activateChanged = composer.h(coroutineScope) or composer.f(key)
                        var activateAction = composer.K()
                        if (activateChanged || activateAction === empty) {
                            // Mode 0 is the activate button. The secondary button below builds the
                            // same class with mode 1.
                            val action = KeyEntryLaunchAction(coroutineScope, key, statusState, providerState, errorState, 0)
                            composer.e0(action)
                            activateAction = action
                        }
                        val onActivate = activateAction as m3.a_2
                        composer.p(false)
                        G.w0_2.d(onActivate, null, false, null, null, null, null, null, null, makeDefaultButton, composer, 805306368, 510)
                    }
                    composer.p(false)
                    composer.U(-1175960288)
                    val secondaryChanged = composer.h(coroutineScope) or composer.f(key)
                    var secondaryAction = composer.K()
                    if (secondaryChanged || secondaryAction === empty) {
                        val action = KeyEntryLaunchAction(coroutineScope, key, statusState, providerState, errorState, 1)
                        composer.e0(action)
                        secondaryAction = action
                    }
                    val onSecondary = secondaryAction as m3.a_2
                    composer.p(false)
                    G.w0_2.d(onSecondary, null, false, null, null, null, null, null, null, removeKeyButton, composer, 805306368, 510)
                    composer.p(true)
                }
            }
        }
        return Z2.A_2.a
    }
}
