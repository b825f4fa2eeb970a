package Z2

/** Stand-in for the obfuscated kotlin.Pair (final in the library): a first, b second. */
class j_2<A, B>(@JvmField val a: A, @JvmField val b: B)
