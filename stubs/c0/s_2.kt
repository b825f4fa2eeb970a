package c0

import androidx.compose.ui.graphics.Color

/** Stand-in for the obfuscated Color in its boxed form: a holds the packed colour. */
class s_2(@JvmField val a: Long) {
    companion object {
        /** color.copy(alpha = alpha) */
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
