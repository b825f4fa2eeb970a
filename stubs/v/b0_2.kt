package v

/** Stand-in for the obfuscated RowScope: the real type. */
typealias b0_2 = androidx.compose.foundation.layout.RowScope
