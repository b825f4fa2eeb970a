package c0

import androidx.compose.ui.graphics.Color

/** Stand-in for the obfuscated ColorKt: Color(argb) as a packed colour. */
object H_2 {
    fun c(argb: Int): Long = Color(argb).value.toLong()
}
