/*
 * Draws one chip per entry of provider.models and marks as selected each chip whose model equals
 * selectedModel.value. Clicking a chip runs a SetTextAction built from that model and the shared
 * selectedModel state, so the selection lives in that state and not in this class. Both variant
 * branches draw the same accent-coloured chip. They differ only in their group keys and in the
 * variant number passed to SetTextAction and ChipLabel.
 */
package app.sollenor.ui

import net.alleren.sollenor.data.Provider

// Row of selectable chips, one per model of the provider.
@Suppress("UNCHECKED_CAST")
class ModelChipsContent(
    val provider: Provider,
    val selectedModel: J.c0_2<String>,
    val variant: Int,
) : m3.f_2<Any?, Any?, Any?, Any?> {
    override fun c(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val empty = J.l_2.a
        when (this.variant) {
            0 -> {
                val composer = p2 as J.p_2
                val changed = (p3 as Number).toInt()
                // Chip building is skipped only when bits 0x11 of changed equal exactly 16 and
                // composer.B() returns true. For example, changed = 16 gives 16 and 17 = 16, while
                // changed = 17 or 0 always builds the chips.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.P()
                } else {
                    // An empty models list draws no chips. Duplicate model strings each get a
                    // chip, and all of them show as selected together.
                    for (model in provider.models) {
                        val selected = selectedModel.value == model
                        composer.U(-1175917567)
                        val modelChanged = composer.f(model)
                        var onClick = composer.K()
                        // The value from composer.K() is kept as the click action unless
                        // composer.f(model) reports a change or the value is the empty marker. In
                        // that case a new SetTextAction is built and handed to composer.e0.
                        if (modelChanged || onClick === empty) {
                            onClick = SetTextAction(model, selectedModel, 0)
                            composer.e0(onClick)
                        }
                        composer.p(false)
                        val label = R.f_2.b(627999589, StyledTextLabel(model, 0), composer)
                        val colors = G.H_2.a(Palette.accentContainer, Palette.accent, composer)
                        G.s_2.a(selected, onClick as () -> Unit, label, null, false, null, null, null, colors, null, null, null, composer, 384, 0)
                    }
                }
                return Z2.A_2.a
            }
            else -> {
                val composer = p2 as J.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.P()
                } else {
                    for (model in provider.models) {
                        val selected = selectedModel.value == model
                        composer.U(2076839825)
                        val modelChanged = composer.f(model)
                        var onClick = composer.K()
                        if (modelChanged || onClick === empty) {
                            // Same steps as variant 0; only the group keys and the number 2 passed
                            // to SetTextAction and ChipLabel differ.
                            onClick = SetTextAction(model, selectedModel, 2)
                            composer.e0(onClick)
                        }
                        composer.p(false)
                        val label = R.f_2.b(-1511519836, StyledTextLabel(model, 2), composer)
                        val colors = G.H_2.a(Palette.accentContainer, Palette.accent, composer)
                        G.s_2.a(selected, onClick as () -> Unit, label, null, false, null, null, null, colors, null, null, null, composer, 384, 0)
                    }
                }
                return Z2.A_2.a
            }
        }
    }
}
