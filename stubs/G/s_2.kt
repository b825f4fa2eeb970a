/*
 * Filter chip; enabled, icons, shape, elevation and border are ignored, unlike material3.
 */
package G

import androidx.compose.material3.FilterChip
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import J.invokeComposable

/** Stand-in for the obfuscated material3 ChipKt; a is FilterChip(selected, onClick, label, colors). */
object s_2 {
    fun a(
        selected: Boolean, onClick: Function0<*>, label: Function2<Composer, Int, Any?>, modifier: Modifier?,
        enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?, shape: Any?, colors: SelectableChipColors,
        elevation: Any?, border: Any?, interactionSource: Any?, composer: Composer, changed: Int, changed1: Int,
    ) = composer.invokeComposable {
        FilterChip(selected, { onClick() }, { label(currentComposer, 0) }, modifier ?: Modifier, colors = colors)
    }
}
