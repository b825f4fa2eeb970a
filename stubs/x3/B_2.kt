package x3

import kotlinx.coroutines.CoroutineScope

/** Stand-in for the obfuscated CoroutineScope. */
interface B_2 : CoroutineScope
