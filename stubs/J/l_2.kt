package J

import androidx.compose.runtime.Composer

/** Stand-in for the obfuscated Composer.Companion: the empty marker of remembered values. */
object l_2 {
    val a: Any = Composer.Empty
}
