package y

import androidx.compose.foundation.shape.RoundedCornerShape

/** Stand-in for the obfuscated RoundedCornerShapeKt. */
object e_2 {
    fun a(percent: Int) = RoundedCornerShape(percent)
}
