package V

import androidx.compose.ui.Modifier

/** Stand-in for the obfuscated Modifier type; a real modifier wrapped for the Java call sites. */
class o_2(modifier: Modifier) : Modifier by modifier
