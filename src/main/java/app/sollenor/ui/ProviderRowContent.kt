package app.sollenor.ui

import net.alleren.sollenor.data.EmailMeta
import net.alleren.sollenor.data.EmailProviderSpec
import net.alleren.sollenor.data.EnrichMeta
import net.alleren.sollenor.data.Product

/**
 * Draws one selectable chip per item. contentKind picks the source: 0, 1 and any unlisted value
 * read a product list, 2 reads EnrichMeta providers, 3 reads EmailMeta providers.
 */
class ProviderRowContent(
    private val itemsState: J.c0_2<*>,
    private val selectedState: J.c0_2<*>,
    private val contentKind: Int,
) : m3.f_2<Any?, Any?, Any?, Any?> {
    override fun c(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as J.p_2
        val i = (p3 as Number).toInt()
        // The body is skipped only when bit 4 of the flags is set, bit 0 is clear and composer.B()
        // is true. For example, 16 can skip, while 17 and 0 always draw.
        if ((i and 17) == 16 && composer.B()) {
            composer.P()
        } else {
            // Body specialised per call-site context (see `contentKind`).
            when (contentKind) {
                0 -> {
                    // Only the List type is checked here. A non-list throws at once, while a wrong
                    // element type throws when its id is read.
                    val list = itemsState.getValue() as List<Product>
                    for (product in list) {
                        val product2 = selectedState.getValue()
                        // Selection is matched by id rather than by object identity.
                        val selected = (product2 as Product?)?.id == product.id
                        composer.U(168057106)
                        val invalid = composer.h(product)
                        var next = composer.K()
                        val cachedValue = next === J.l_2.a
                        // The earlier click action is reused unless composer.h(product) returns
                        // true or K() returns J.l_2.a. In that case a new one is built and passed
                        // to e0.
                        if (invalid || cachedValue) {
                            val a: m3.a_2 = SelectProductAction(product, selectedState, 0)
                            composer.e0(a)
                            next = a
                        }
                        val onClick = next as m3.a_2
                        composer.p(false)
                        // Each branch uses its own integer keys and variant numbers for the action
                        // and the label, so no two branches pass the same pair.
                        val label = R.f_2.b(1157086962, ProductNameLabel(product, 0), composer)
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
                    val list2 = itemsState.getValue() as List<Product>
                    for (product3 in list2) {
                        val product4 = selectedState.getValue()
                        val selected2 = (product4 as Product?)?.id == product3.id
                        composer.U(153310449)
                        val invalid2 = composer.h(product3)
                        var next2 = composer.K()
                        if (invalid2 || next2 === J.l_2.a) {
                            val a2: m3.a_2 = SelectProductAction(product3, selectedState, 1)
                            composer.e0(a2)
                            next2 = a2
                        }
                        val on2 = next2 as m3.a_2
                        composer.p(false)
                        var invalid3 = R.f_2.b(620593869, ProductNameLabel(product3, 2), composer)
                        G.s_2.a(
                            selected2,
                            on2,
                            invalid3,
                            null, false, null, null, null, G.H_2.a(
                            selectedChipColor,
                            selectedChipLabelColor,
                            composer
                        ), null, null, null, composer, 384, 0
                        )
                    }
                }

                2 -> {
                    val providers = (itemsState.getValue() as EnrichMeta?)?.providers
                    // A null meta or a null provider list draws no chips instead of failing.
                    if (providers != null) {
                        for (emailProviderSpec in providers) {
                            val selected3 =
                                (selectedState.getValue() as EmailProviderSpec?)?.key == emailProviderSpec.key
                            composer.U(118891495)
                            val invalid4 = composer.h(emailProviderSpec)
                            var next4 = composer.K()
                            if (invalid4 || next4 === J.l_2.a) {
                                val a4: m3.a_2 =
                                    SelectProviderAction(emailProviderSpec, selectedState, 0)
                                composer.e0(a4)
                                next4 = a4
                            }
                            val on4: Any? = next4
                            composer.p(false)
                            val f = R.f_2.b(-944089591, ProviderNameLabel(emailProviderSpec, 0), composer)
                            G.s_2.a(
                                selected3,
                                on4 as m3.a_2,
                                f,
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
                    // Same as kind 2 but read from EmailMeta. The selection is still cast to
                    // EmailProviderSpec.
                    val providers2 = (itemsState.getValue() as EmailMeta?)?.providers
                    if (providers2 != null) {
                        for (emailProviderSpec2 in providers2) {
                            val selected5 =
                                (selectedState.getValue() as EmailProviderSpec?)?.key == emailProviderSpec2.key
                            composer.U(118737799)
                            val invalid5 = composer.h(emailProviderSpec2)
                            var next5 = composer.K()
                            if (invalid5 || next5 === J.l_2.a) {
                                val a5: m3.a_2 =
                                    SelectProviderAction(emailProviderSpec2, selectedState, 1)
                                composer.e0(a5)
                                next5 = a5
                            }
                            val on5: Any? = next5
                            composer.p(false)
                            var b5 = R.f_2.b(998088874, ProviderNameLabel(emailProviderSpec2, 1), composer)
                            G.s_2.a(
                                selected5,
                                on5 as m3.a_2,
                                b5,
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
                    // Any contentKind other than 0–3 falls back to a product list, with action
                    // variant 2 and label variant 3.
                    val list3 = itemsState.getValue() as List<Product>
                    for (product5 in list3) {
                        val product6 = selectedState.getValue()
                        val selected6 = (product6 as Product?)?.id == product5.id
                        composer.U(171030775)
                        val invalid6 = composer.h(product5)
                        var next6 = composer.K()
                        if (invalid6 || next6 === J.l_2.a) {
                            val a6: m3.a_2 = SelectProductAction(product5, selectedState, 2)
                            composer.e0(a6)
                            next6 = a6
                        }
                        val on6 = next6 as m3.a_2
                        composer.p(false)
                        val label6 = R.f_2.b(241658638, ProductNameLabel(product5, 3), composer)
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
        // Unit is returned on both the skipped and the drawn path.
        return Unit
    }
}
