/*
 * Builds filter-chip colours from only the two selected colours.
 */
package G

import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import J.invokeComposable

/** Stand-in for the obfuscated FilterChipDefaults: filterChipColors with the two selected colours. */
object H_2 {
    fun a(selectedContainerColor: Color, selectedLabelColor: Color, composer: Composer): SelectableChipColors =
        composer.invokeComposable {
            FilterChipDefaults.filterChipColors(
                selectedContainerColor = selectedContainerColor,
                selectedLabelColor = selectedLabelColor,
            )
        }
}
