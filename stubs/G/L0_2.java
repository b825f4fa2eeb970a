package G;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.CompositionLocal;

/** Stand-in for the obfuscated ShapesKt: LocalShapes, internal to the library in Kotlin. */
public final class L0_2 {
    private L0_2() {}

    public static final CompositionLocal<Shapes> a = ShapesKt.getLocalShapes();
}
