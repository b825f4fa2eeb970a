package G;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** Stand-in for the obfuscated TypographyKt: the theme's typography, read as a G.f1_2. */
public final class g1_2 {
    private g1_2() {}

    public static final CompositionLocal<f1_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new f1_2((Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));
}
