package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Stand-in for SizeKt under its obfuscated name. */
object c_2 {
    fun d(modifier: Modifier, height: Float) = modifier.height(height.dp)
    fun i(modifier: Modifier, size: Float) = modifier.size(size.dp)
    fun l(width: Int) = Modifier.width(width.dp)
    fun l(width: Float) = Modifier.width(width.dp)
    fun m(modifier: Modifier, maxWidth: Int) = modifier.widthIn(max = maxWidth.dp)
}
