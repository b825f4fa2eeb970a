/*
 * Shows a TextButton; enabled, shape, colors, elevation, border, contentPadding and
 * interactionSource are ignored, unlike material3.
 */
package G

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import J.invokeComposable

/** Stand-in for the obfuscated material3 Button family; d is TextButton(onClick, content). */
object w0_2 {
    fun d(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: @Composable RowScope.() -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = composer.invokeComposable { TextButton(onClick = { onClick() }, modifier = modifier ?: Modifier, content = content) }
}
