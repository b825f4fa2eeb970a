/*
 * Emits a card's layout into a Compose composer for either an account or a key, as a function
 * object called with a column scope, the composer and boxed changed flags; the columnScope
 * argument is never read. invoke() opens an outer row holding a text column and a status element,
 * then a sibling button row. Each startReusableNode() must be matched by endNode(), and each
 * startReplaceGroup() by endReplaceGroup(), in the same order, or the composer's groups fall out
 * of balance. The four MutableState slots are not read here, except providerState in the key card.
 * They are handed to click actions that are remembered per card and rebuilt only when scope or
 * item changes.
 */
@file:OptIn(InternalComposeApi::class)

package app.sollenor.ui

import androidx.compose.runtime.InternalComposeApi
import net.alleren.sollenor.data.DataAccount
import net.alleren.sollenor.data.KeyEntry
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Typography
import androidx.compose.foundation.layout.width

/**
 * Card for either a DataAccount (kind 0) or a KeyEntry (kind 1). The constructor is private, so
 * kind always matches the type of item, and the casts in invoke() rely on that.
 */
class AccountCardContent private constructor(val kind: Int, val item: Any, val scope: CoroutineScope, val providerState: MutableState<*>, val modelState: MutableState<*>, val statusState: MutableState<*>, val errorState: MutableState<*>) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Account card: enrichMeta fills the statusState slot and error fills the errorState
     * slot.
     */
    constructor(account: DataAccount, scope: CoroutineScope, testBusy: MutableState<*>, testResult: MutableState<*>, enrichMeta: MutableState<*>, error: MutableState<*>) : this(0, account, scope, testBusy, testResult, enrichMeta, error)
    /**
     * Key card: the argument order differs from the account constructor, with defaultProvider first
     * and keyScope third.
     */
    constructor(key: KeyEntry, defaultProvider: MutableState<*>, keyScope: CoroutineScope, testMessage: MutableState<*>, keys: MutableState<*>, error: MutableState<*>) : this(1, key, keyScope, defaultProvider, testMessage, keys, error)

    /**
     * Both branches return Unit. Any kind other than 0 is drawn as a key card.
     */
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        val composer = composer as Composer
        // The flags arrive boxed, so a value that is not a Number makes this cast throw
        // ClassCastException before anything is emitted.
        val changedFlags = (changed as Number).toInt()
        when (kind) {
            0 -> {
                // Masking with 0x11 gives 16 only when bit 0x10 is set and bit 0x01 is clear. Only
                // then is composer.skipping consulted, and the body may be bypassed.
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    // Leaves every node and remembered action from the last composition in place
                    // and emits nothing new for this card.
                    composer.skipToGroupEnd()
                } else {
                    val centerVertically = Alignment.CenterVertically
                    val base = Modifier
                    val rowArrangement = Arrangement.Start
                    // Outer row: account details and status badge
                    val rowPolicy = v.Z_2.b(rowArrangement, centerVertically, composer, 48)
                    // Every node below follows the same sequence: read compoundKeyHash and currentCompositionLocalMap, build the
                    // modifier, call startReusableNode(), then apply policy, locals, hash and modifier through the
                    // t0.j_2 setters.
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = V.a_2.d(composer, base)
                    // This one factory is reused for all three nodes of the account card: the
                    // outer row, the column and the button row.
                    val nodeFactory = t0.j_2.b
                    composer.startReusableNode()
                    // inserting is true when this slot is composed for the first time, so a node
                    // is created from nodeFactory. On recomposition, useNode() reuses the node
                    // already in the slot, and the setters below update it in place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setter objects are fetched once here and reused for the column and the
                    // button row below.
                    val setPolicy = t0.j_2.f
                    J.d_2.S(composer, rowPolicy, setPolicy)
                    val setLocals = t0.j_2.e
                    J.d_2.S(composer, rowLocals, setLocals)
                    val setHash = t0.j_2.g
                    // The hash setter runs only when inserting is true or rememberedValue() differs from rowHash, so an
                    // unchanged hash is not written again.
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        C.j_2.t(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = t0.j_2.d
                    J.d_2.S(composer, rowModifier, setModifier)
                    // Column filling the remaining width
                    val columnModifier = v.c0_2.a.b(base, 1.0f, true)
                    // The column opened next is nested inside the outer row, which stays open
                    // until the endNode() after the status element.
                    val columnPolicy = v.r_2.a(Arrangement.Top, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnNodeModifier = V.a_2.d(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    J.d_2.S(composer, columnPolicy, setPolicy)
                    J.d_2.S(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        C.j_2.t(columnHash, composer, columnHash, setHash)
                    }
                    J.d_2.S(composer, columnNodeModifier, setModifier)
                    val account = item as DataAccount
                    val provider = account.provider
                    val typography = G.g1_2.a
                    // Typography is read from the current composition local, so the card's text
                    // styles follow whatever theme encloses it.
                    val titleStyle = (composer.consume(typography) as Typography).titleMedium
                    G.Z0.b(provider, null, CardColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 65530)
                    val masked = account.masked
                    // copy() keeps bodySmall's size and weight and replaces only the font family,
                    // so the masked value still scales with the theme.
                    val maskedStyle = (composer.consume(typography) as Typography).bodySmall.copy(fontFamily = MonoFontFamily)
                    G.Z0.b(masked, null, CardColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, maskedStyle,
                            composer, 0, 0, 65530)
                    // Closes the column, so the status element emitted next sits beside it inside
                    // the outer row rather than under the texts.
                    composer.endNode()
                    val lastOk = account.last_ok
                    // last_ok maps to a three-way value: null stays null, 1 gives true, and any
                    // other number gives false, so 0 and 2 both give false.
                    FormContentLambda(if (lastOk != null) lastOk.toInt() == 1 else null, null, null, null,
                            0, 14).invoke(composer, 0)
                    // Closes the outer row, so the button row opened next is its sibling, not its
                    // child.
                    composer.endNode()
                    // Button row
                    val buttonPolicy = v.Z_2.b(rowArrangement, Alignment.Top, composer, 0)
                    val buttonHash = composer.compoundKeyHash
                    val buttonLocals = composer.currentCompositionLocalMap
                    val buttonModifier = V.a_2.d(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    J.d_2.S(composer, buttonPolicy, setPolicy)
                    J.d_2.S(composer, buttonLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonHash) {
                        C.j_2.t(buttonHash, composer, buttonHash, setHash)
                    }
                    J.d_2.S(composer, buttonModifier, setModifier)
                    // A fixed-key group gives this remembered action its own slot, so
                    // rememberedValue() reads the value this group wrote in the previous
                    // composition.
                    composer.startReplaceGroup(-1175683202)
                    // This uses `or` rather than `||`, so both changedInstance() and changed() run every time, even
                    // when the first already returned true.
                    val primaryChanged = composer.changedInstance(scope) or composer.changed(account)
                    // On first composition the slot holds Composer.Empty, which the check below
                    // treats the same as a change.
                    var primaryAction = composer.rememberedValue()
                    val empty = Composer.Empty
                    // A new action is built only when changedInstance or changed returns true or rememberedValue() yields Composer.Empty.
                    // Otherwise the earlier action object is reused.
                    if (primaryChanged || primaryAction === empty) {
                        // For an account card the slots passed here hold, in order, testBusy,
                        // testResult, enrichMeta and error, as mapped by the account constructor.
                        val action = AccountLaunchAction(scope, account, providerState, modelState, statusState, errorState, 0)
                        composer.updateRememberedValue(action)
                        primaryAction = action
                    }
                    // The cast holds because the slot either was just written with an action or
                    // still holds the one this group wrote earlier.
                    val onPrimary = primaryAction as Function0<*>
                    composer.endReplaceGroup()
                    G.w0_2.d(onPrimary, null, false, null, null, null, null, null, null, testButton, composer, 805306368, 510)
                    composer.startReplaceGroup(-1175671322)
                    // A second group keeps this action's slot apart from the primary one. Both are
                    // keyed on the same scope and account, so they are rebuilt together.
                    val secondaryChanged = composer.changedInstance(scope) or composer.changed(account)
                    var secondaryAction = composer.rememberedValue()
                    if (secondaryChanged || secondaryAction === empty) {
                        // Only enrichMeta and error are handed over here, while testBusy and
                        // testResult go to the primary action alone.
                        secondaryAction = AccountToggleAction(scope, account, statusState, errorState)
                        composer.updateRememberedValue(secondaryAction)
                    }
                    val onSecondary = secondaryAction as Function0<*>
                    composer.endReplaceGroup()
                    G.w0_2.d(onSecondary, null, false, null, null, null, null, null, null, removeProviderButton, composer, 805306368, 510)
                    // Closes the button row, the last node still open, which leaves the branch
                    // balanced.
                    composer.endNode()
                }
            }
            else -> {
                // Same skip test as the account card. For example, changed = 16 or 48 masks to 16
                // and may skip, while 17 masks to 17 and always recomposes.
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val centerVertically = Alignment.CenterVertically
                    val base = Modifier
                    val rowArrangement = Arrangement.Start
                    // Outer row: key details and status badge
                    val rowPolicy = v.Z_2.b(rowArrangement, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = V.a_2.d(composer, base)
                    // This factory is reused for all four nodes of the key card: the outer row,
                    // the column, the title row and the button row.
                    val nodeFactory = t0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = t0.j_2.f
                    J.d_2.S(composer, rowPolicy, setPolicy)
                    val setLocals = t0.j_2.e
                    J.d_2.S(composer, rowLocals, setLocals)
                    val setHash = t0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        C.j_2.t(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = t0.j_2.d
                    J.d_2.S(composer, rowModifier, setModifier)
                    // Column filling the remaining width
                    val columnModifier = v.c0_2.a.b(base, 1.0f, true)
                    val columnPolicy = v.r_2.a(Arrangement.Top, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnNodeModifier = V.a_2.d(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    J.d_2.S(composer, columnPolicy, setPolicy)
                    J.d_2.S(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        C.j_2.t(columnHash, composer, columnHash, setHash)
                    }
                    J.d_2.S(composer, columnNodeModifier, setModifier)
                    // Inner row: provider name and the active badge
                    val titlePolicy = v.Z_2.b(rowArrangement, centerVertically, composer, 48)
                    val titleHash = composer.compoundKeyHash
                    val titleLocals = composer.currentCompositionLocalMap
                    val titleModifier = V.a_2.d(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    J.d_2.S(composer, titlePolicy, setPolicy)
                    J.d_2.S(composer, titleLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != titleHash) {
                        C.j_2.t(titleHash, composer, titleHash, setHash)
                    }
                    J.d_2.S(composer, titleModifier, setModifier)
                    val key = item as KeyEntry
                    val provider = key.provider
                    val typography = G.g1_2.a
                    val titleStyle = (composer.consume(typography) as Typography).titleMedium
                    G.Z0.b(provider, null, CardColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 65530)
                    // The group wraps the optional badge, so showing or hiding it changes only
                    // this group and not the position of the slots that follow.
                    composer.startReplaceGroup(506893787)
                    // Here providerState holds defaultProvider from the key constructor. The badge
                    // appears only when this key's provider equals that state's value.
                    if (key.provider == providerState.value) {
                        v.c_2.a(composer, Modifier.width(8.dp))
                        // A 999 dp corner radius is more than half of any badge height, and
                        // RoundedCornerShape clamps it, which gives fully rounded ends.
                        G.Q0.a(null, RoundedCornerShape(999.dp), CardColors.badge, 0L, 0.0f, null, IconTextLambda.secondVariant, composer, 12582912, 121)
                    }
                    composer.endReplaceGroup()
                    // Closes the title row, so the masked key and the model that follow stack
                    // below it in the column.
                    composer.endNode()
                    val masked = key.masked
                    val maskedStyle = (composer.consume(typography) as Typography).bodySmall.copy(fontFamily = MonoFontFamily)
                    // Unlike the account card, the masked key here uses CardColors.accent instead
                    // of CardColors.muted.
                    G.Z0.b(masked, null, CardColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, maskedStyle,
                            composer, 0, 0, 65530)
                    composer.startReplaceGroup(1635245818)
                    // An empty model string emits nothing, which leaves this group empty but keeps
                    // its position.
                    if (key.model.length > 0) {
                        val model = key.model
                        val modelStyle = (composer.consume(typography) as Typography).bodySmall
                        G.Z0.b(model, null, CardColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                modelStyle, composer, 0, 0, 65530)
                    }
                    composer.endReplaceGroup()
                    // Closes the column, so the status element lands beside it in the outer row,
                    // as in the account card.
                    composer.endNode()
                    val lastOk = key.last_ok
                    FormContentLambda(if (lastOk != null) lastOk.toInt() == 1 else null, null, null, null,
                            0, 14).invoke(composer, 0)
                    // Closes the outer row, so the button row that follows is its sibling.
                    composer.endNode()
                    // Button row
                    val buttonPolicy = v.Z_2.b(rowArrangement, Alignment.Top, composer, 0)
                    val buttonHash = composer.compoundKeyHash
                    val buttonLocals = composer.currentCompositionLocalMap
                    val buttonModifier = V.a_2.d(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    J.d_2.S(composer, buttonPolicy, setPolicy)
                    J.d_2.S(composer, buttonLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonHash) {
                        C.j_2.t(buttonHash, composer, buttonHash, setHash)
                    }
                    J.d_2.S(composer, buttonModifier, setModifier)
                    composer.startReplaceGroup(-1175974804)
                    val primaryChanged = composer.changedInstance(scope) or composer.changed(key)
                    var primaryAction = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (primaryChanged || primaryAction === empty) {
                        // For a key card the slots are passed in the order modelState,
                        // statusState, providerState, errorState. These hold testMessage, keys,
                        // defaultProvider and error, an order that differs from the account card's
                        // call.
                        val action = AccountLaunchAction(scope, key, modelState, statusState, providerState, errorState, 1)
                        composer.updateRememberedValue(action)
                        primaryAction = action
                    }
                    val onPrimary = primaryAction as Function0<*>
                    composer.endReplaceGroup()
                    G.w0_2.d(onPrimary, null, false, null, null, null, null, null, null, testAltButton, composer, 805306368, 510)
                    // This outer group is always emitted, even when the activate button is left
                    // out, so the remove button's group that follows keeps a stable position.
                    composer.startReplaceGroup(-1175968033)
                    // Only keys of another provider can be activated
                    if (key.provider != providerState.value) {
                        // The inner group holds the remembered activate action and exists only
                        // while the button is shown.
                        composer.startReplaceGroup(-1175966588)
                        val activateChanged = composer.changedInstance(scope) or composer.changed(key)
                        var activateAction = composer.rememberedValue()
                        if (activateChanged || activateAction === empty) {
                            // The activate and remove actions both receive keys, defaultProvider
                            // and error. They differ only in the final argument: 0 here and 1 for
                            // the remove action.
                            val action = KeyEntryLaunchAction(scope, key, statusState, providerState, errorState, 0)
                            composer.updateRememberedValue(action)
                            activateAction = action
                        }
                        val onActivate = activateAction as Function0<*>
                        composer.endReplaceGroup()
                        G.w0_2.d(onActivate, null, false, null, null, null, null, null, null, makeDefaultButton, composer, 805306368, 510)
                    }
                    composer.endReplaceGroup()
                    // The remove button is shown whether or not this key belongs to the default
                    // provider.
                    composer.startReplaceGroup(-1175960288)
                    val secondaryChanged = composer.changedInstance(scope) or composer.changed(key)
                    var secondaryAction = composer.rememberedValue()
                    if (secondaryChanged || secondaryAction === empty) {
                        val action = KeyEntryLaunchAction(scope, key, statusState, providerState, errorState, 1)
                        composer.updateRememberedValue(action)
                        secondaryAction = action
                    }
                    val onSecondary = secondaryAction as Function0<*>
                    composer.endReplaceGroup()
                    G.w0_2.d(onSecondary, null, false, null, null, null, null, null, null, removeKeyButton, composer, 805306368, 510)
                    // Closes the button row, the last node still open in the key card.
                    composer.endNode()
                }
            }
        }
        return Unit
    }
}
