package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import V.o_2

/** Stand-in for SizeKt under its obfuscated name. */
object c_2 {
    fun d(modifier: Modifier, height: Float) = o_2(modifier.height(height.dp))
    fun i(modifier: Modifier, size: Float) = o_2(modifier.size(size.dp))
    fun l(width: Int) = o_2(Modifier.width(width.dp))
    fun l(width: Float) = o_2(Modifier.width(width.dp))
    fun m(modifier: Modifier, maxWidth: Int) = o_2(modifier.widthIn(max = maxWidth.dp))
}
