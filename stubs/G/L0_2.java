package G;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** Stand-in for the obfuscated ShapesKt: the theme's shapes, read as a G.K0_2. */
public final class L0_2 {
    private L0_2() {}

    public static final CompositionLocal<K0_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new K0_2((Shapes) scope.getCurrentValue(ShapesKt.getLocalShapes())));
}
