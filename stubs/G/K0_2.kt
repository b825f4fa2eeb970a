package G

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

/** Stand-in for the obfuscated material3 Shapes: the small shape. */
class K0_2(shapes: Shapes) {
    val b: Shape = shapes.small
}
