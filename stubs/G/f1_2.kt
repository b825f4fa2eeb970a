package G

import androidx.compose.material3.Typography
import C0.M_2

/** Stand-in for the obfuscated material3 Typography: the styles the decompiled code reads. */
class f1_2(typography: Typography) {
    @JvmField val e = M_2(typography.headlineMedium)
    @JvmField val h = M_2(typography.titleMedium)
    @JvmField val k = M_2(typography.bodyMedium)
    @JvmField val l = M_2(typography.bodySmall)
    @JvmField val m = M_2(typography.labelLarge)
    @JvmField val o = M_2(typography.labelSmall)
}
