/*
 * Wraps content in a material3 Surface, but contentColor and tonalElevation are ignored here,
 * while material3's Surface applies both.
 */
package G

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import J.invokeComposable

/** Stand-in for the obfuscated material3 SurfaceKt: Surface(shape, color) around a decompiled content. */
object Q0 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float,
        border: BorderStroke?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = a(modifier, shape, Color(color.toULong()), contentColor, tonalElevation, border, content, composer, changed, default)

    /** The same call from plugin-compiled colour values. */
    fun a(
        modifier: Modifier?, shape: Shape, color: Color, contentColor: Long, tonalElevation: Float,
        border: BorderStroke?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = composer.invokeComposable {
        Surface(modifier ?: Modifier, shape, color, border = border) { content(currentComposer, 0) }
    }
}
