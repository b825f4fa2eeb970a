/*
 * Renders one selectable row per item, with the item list chosen by contentKind. Kinds 0 and 1,
 * and any other value except 2 and 3, read itemsState as a List<Product> and compare Product ids.
 * Kind 2 reads EnrichMeta providers and kind 3 reads EmailMeta providers, and both compare
 * EmailProviderSpec keys. For each item, the current selectedState is compared, a click action
 * built around the item and selectedState is remembered inside a replace group, a label lambda is
 * built, and all three go to G.s_2.a. Every action shares the same selectedState.
 */
package app.sollenor.ui

import net.alleren.sollenor.data.EmailMeta
import net.alleren.sollenor.data.EmailProviderSpec
import net.alleren.sollenor.data.EnrichMeta
import net.alleren.sollenor.data.Product
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState

/**
 * Both states are star-projected, so each branch casts to the type its contentKind expects. A
 * value of another type throws at that cast.
 */
class ProviderRowContent(
    private val itemsState: MutableState<*>,
    private val selectedState: MutableState<*>,
    private val contentKind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments arrive untyped, so the composer and change flags are cast before use. The result
     * is always Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // The flags arrive as any Number and are narrowed to Int before the bit test.
        val changed = (changedArg as Number).toInt()
        // The body is skipped only when bit 4 of the flags is set, bit 0 is clear and composer.skipping
        // is true. For example, 16 can skip, while 17 and 0 always draw.
        if ((changed and 17) == 16 && composer.skipping) {
            // Nothing below runs on a skip, so no rows, remembered actions or labels are touched
            // in this pass.
            composer.skipToGroupEnd()
        } else {
            // Body specialised per call-site context (see `contentKind`).
            when (contentKind) {
                0 -> {
                    // This is a non-null cast, so a null itemsState value throws here instead of
                    // drawing no rows.
                    val list = itemsState.value as List<Product>
                    for (product in list) {
                        // The selection is read again for each item. A null selection gives null
                        // == product.id, which is false unless that id is itself null. For
                        // example, with selection id 7 and item ids 5 and 7, only the second row
                        // is selected.
                        val selectedProduct = selectedState.value
                        val selected = (selectedProduct as Product?)?.id == product.id
                        // The remembered read and write sit between startReplaceGroup and
                        // endReplaceGroup, so each iteration gets its own slot. Both calls must
                        // stay paired, or the composer's group structure breaks.
                        composer.startReplaceGroup(168057106)
                        // changedInstance compares this product with the one recorded for the slot
                        // in the previous composition, so a different instance forces a new
                        // action.
                        val productChanged = composer.changedInstance(product)
                        var clickAction = composer.rememberedValue()
                        val cachedValue = clickAction === Composer.Empty
                        // The earlier click action is reused unless composer.changedInstance(product) returns
                        // true or rememberedValue() returns Composer.Empty. In that case a new one is built and passed
                        // to updateRememberedValue.
                        if (productChanged || cachedValue) {
                            // The trailing 0 is the variant passed for kind 0. Kind 1 passes 1,
                            // and the fallback branch passes 2.
                            val a: Function0<*> = SelectProductAction(product, selectedState, 0)
                            composer.updateRememberedValue(a)
                            clickAction = a
                        }
                        val onClick = clickAction as Function0<*>
                        composer.endReplaceGroup()
                        // The label is not remembered and is rebuilt on every pass that reaches
                        // it. ProductNameLabel gets variant 0 here.
                        val label = composableLambdaInstance(1157086962, true, ProductNameLabel(product, 0))
                        // The selected flag, the remembered action and the label are passed along
                        // with the result of G.H_2.a on selectedChipColor and
                        // selectedChipLabelColor.
                        G.s_2.a(
                            selected,
                            onClick,
                            label,
                            null, false, null, null, null, G.H_2.a(
                            selectedChipColor,
                            selectedChipLabelColor,
                            composer
                        ), null, null, null, composer, 384, 0
                        )
                    }
                }

                1 -> {
                    // Kind 1 follows kind 0 step for step but uses its own group key, action
                    // variant 1 and label variant 2.
                    val list2 = itemsState.value as List<Product>
                    for (product3 in list2) {
                        val product4 = selectedState.value
                        val selected2 = (product4 as Product?)?.id == product3.id
                        composer.startReplaceGroup(153310449)
                        val invalid2 = composer.changedInstance(product3)
                        var next2 = composer.rememberedValue()
                        if (invalid2 || next2 === Composer.Empty) {
                            val a2: Function0<*> = SelectProductAction(product3, selectedState, 1)
                            composer.updateRememberedValue(a2)
                            next2 = a2
                        }
                        val on2 = next2 as Function0<*>
                        composer.endReplaceGroup()
                        var label2 = composableLambdaInstance(620593869, true, ProductNameLabel(product3, 2))
                        G.s_2.a(
                            selected2,
                            on2,
                            label2,
                            null, false, null, null, null, G.H_2.a(
                            selectedChipColor,
                            selectedChipLabelColor,
                            composer
                        ), null, null, null, composer, 384, 0
                        )
                    }
                }

                2 -> {
                    // The nullable cast yields null for a null state, and the check below then
                    // draws nothing, as an empty provider list also does. A non-null value of
                    // another type still throws.
                    val providers = (itemsState.value as EnrichMeta?)?.providers
                    if (providers != null) {
                        for (emailProviderSpec in providers) {
                            // Providers are matched by key, not id. With no selection, only a
                            // provider whose key is null would compare equal.
                            val selected3 =
                                (selectedState.value as EmailProviderSpec?)?.key == emailProviderSpec.key
                            composer.startReplaceGroup(118891495)
                            val invalid4 = composer.changedInstance(emailProviderSpec)
                            var next4 = composer.rememberedValue()
                            if (invalid4 || next4 === Composer.Empty) {
                                val a4: Function0<*> =
                                    SelectProviderAction(emailProviderSpec, selectedState, 0)
                                composer.updateRememberedValue(a4)
                                next4 = a4
                            }
                            val on4: Any? = next4
                            composer.endReplaceGroup()
                            // ProviderNameLabel gets variant 0 here and variant 1 in kind 3.
                            val label4 = composableLambdaInstance(-944089591, true, ProviderNameLabel(emailProviderSpec, 0))
                            G.s_2.a(
                                selected3,
                                on4 as Function0<*>,
                                label4,
                                null, false, null, null, null, G.H_2.a(
                                selectedChipColor,
                                selectedChipLabelColor,
                                composer
                            ), null, null, null, composer, 384, 0
                            )
                        }
                    }
                }

                3 -> {
                    // Kind 3 repeats kind 2 with EmailMeta as the source and its own group key. A
                    // null EmailMeta or null providers draws no rows.
                    val providers2 = (itemsState.value as EmailMeta?)?.providers
                    if (providers2 != null) {
                        for (emailProviderSpec2 in providers2) {
                            val selected5 =
                                (selectedState.value as EmailProviderSpec?)?.key == emailProviderSpec2.key
                            composer.startReplaceGroup(118737799)
                            val invalid5 = composer.changedInstance(emailProviderSpec2)
                            var next5 = composer.rememberedValue()
                            if (invalid5 || next5 === Composer.Empty) {
                                val a5: Function0<*> =
                                    SelectProviderAction(emailProviderSpec2, selectedState, 1)
                                composer.updateRememberedValue(a5)
                                next5 = a5
                            }
                            val on5: Any? = next5
                            composer.endReplaceGroup()
                            var label5 = composableLambdaInstance(998088874, true, ProviderNameLabel(emailProviderSpec2, 1))
                            G.s_2.a(
                                selected5,
                                on5 as Function0<*>,
                                label5,
                                null, false, null, null, null, G.H_2.a(
                                selectedChipColor,
                                selectedChipLabelColor,
                                composer
                            ), null, null, null, composer, 384, 0
                            )
                        }
                    }
                }

                else -> {
                    // Any contentKind other than 0 to 3, for example 4 or -1, lands here and uses
                    // action variant 2 and label variant 3.
                    val list3 = itemsState.value as List<Product>
                    for (product5 in list3) {
                        val product6 = selectedState.value
                        val selected6 = (product6 as Product?)?.id == product5.id
                        composer.startReplaceGroup(171030775)
                        val invalid6 = composer.changedInstance(product5)
                        var next6 = composer.rememberedValue()
                        if (invalid6 || next6 === Composer.Empty) {
                            val a6: Function0<*> = SelectProductAction(product5, selectedState, 2)
                            composer.updateRememberedValue(a6)
                            next6 = a6
                        }
                        val on6 = next6 as Function0<*>
                        composer.endReplaceGroup()
                        val label6 = composableLambdaInstance(241658638, true, ProductNameLabel(product5, 3))
                        G.s_2.a(
                            selected6,
                            on6,
                            label6,
                            null, false, null, null, null, G.H_2.a(
                            selectedChipColor,
                            selectedChipLabelColor,
                            composer
                        ), null, null, null, composer, 384, 0
                        )
                    }
                }
            }
        }
        // Unit is returned explicitly to satisfy the untyped Function3 return.
        return Unit
    }
}
