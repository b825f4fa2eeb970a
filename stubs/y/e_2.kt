package y

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Stand-in for the obfuscated RoundedCornerShapeKt; the cards pass 999, the pill's corner in dp. */
object e_2 {
    fun a(corner: Int) = RoundedCornerShape(corner.dp)
}
