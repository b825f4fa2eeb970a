/*
 * Draws one chip per entry of provider.models and marks as selected each chip whose model equals
 * selectedModel.value. Clicking a chip runs a SetTextAction built from that model and the shared
 * selectedModel state, so the selection lives in that state and not in this class. Both variant
 * branches draw the same accent-coloured chip. They differ only in their group keys and in the
 * variant number passed to SetTextAction and StyledTextLabel.
 */
package app.sollenor.ui

import net.alleren.sollenor.data.Provider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState

// Row of selectable chips, one per model of the provider.
@Suppress("UNCHECKED_CAST")
class ModelChipsContent(
    val provider: Provider,
    val selectedModel: MutableState<String>,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val empty = Composer.Empty
        when (this.variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Chip building is skipped only when bits 0x11 of changed equal exactly 16 and
                // composer.skipping returns true. For example, changed = 16 gives 16 and 17 = 16, while
                // changed = 17 or 0 always builds the chips.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An empty models list draws no chips. Duplicate model strings each get a
                    // chip, and all of them show as selected together.
                    for (model in provider.models) {
                        val selected = selectedModel.value == model
                        composer.startReplaceGroup(-1175917567)
                        val modelChanged = composer.changed(model)
                        var onClick = composer.rememberedValue()
                        // The value from composer.rememberedValue() is kept as the click action unless
                        // composer.changed(model) reports a change or the value is the empty marker. In
                        // that case a new SetTextAction is built and handed to composer.updateRememberedValue.
                        if (modelChanged || onClick === empty) {
                            onClick = SetTextAction(model, selectedModel, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        val label = composableLambdaInstance(627999589, true, StyledTextLabel(model, 0))
                        val colors = G.H_2.a(Palette.accentContainer, Palette.accent, composer)
                        G.s_2.a(selected, onClick as () -> Unit, label, null, false, null, null, null, colors, null, null, null, composer, 384, 0)
                    }
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    for (model in provider.models) {
                        val selected = selectedModel.value == model
                        composer.startReplaceGroup(2076839825)
                        val modelChanged = composer.changed(model)
                        var onClick = composer.rememberedValue()
                        if (modelChanged || onClick === empty) {
                            // Same steps as variant 0; only the group keys and the number 2 passed
                            // to SetTextAction and StyledTextLabel differ.
                            onClick = SetTextAction(model, selectedModel, 2)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        val label = composableLambdaInstance(-1511519836, true, StyledTextLabel(model, 2))
                        val colors = G.H_2.a(Palette.accentContainer, Palette.accent, composer)
                        G.s_2.a(selected, onClick as () -> Unit, label, null, false, null, null, null, colors, null, null, null, composer, 384, 0)
                    }
                }
                return Unit
            }
        }
    }
}
