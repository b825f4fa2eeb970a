package v

/** Stand-in for the obfuscated ColumnScope: the real type. */
typealias u_2 = androidx.compose.foundation.layout.ColumnScope
