package C3

import kotlin.coroutines.CoroutineContext

/** Stand-in for the obfuscated ContextScope: a coroutine scope over the given context. */
class c_2(override val coroutineContext: CoroutineContext) : x3.B_2
