package G;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;

/** Stand-in for the obfuscated TypographyKt: LocalTypography, internal to the library in Kotlin. */
public final class g1_2 {
    private g1_2() {}

    public static final CompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
