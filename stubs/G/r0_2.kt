/*
 * Draws a spinner, ignoring trackColor and strokeCap, unlike material3.
 */
package G

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import J.invokeComposable

/** Stand-in for the obfuscated ProgressIndicatorKt: CircularProgressIndicator(modifier, color, strokeWidth). */
object r0_2 {
    fun a(
        modifier: Modifier, color: Color, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, default: Int,
    ) = composer.invokeComposable { CircularProgressIndicator(modifier, color, strokeWidth.dp) }
}
