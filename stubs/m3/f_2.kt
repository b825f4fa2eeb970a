package m3

/**
 * Stand-in for the obfuscated Function3 (invoke renamed c): the shape of a composable X.() -> Unit.
 * Invoked by real composables, it hands c the composer as a J.p_2.
 */
@Suppress("UNCHECKED_CAST")
interface f_2<P1, P2, P3, R> : Function3<P1, P2, P3, R> {
    fun c(p1: P1, p2: P2, p3: P3): R

    override fun invoke(p1: P1, p2: P2, p3: P3): R = c(p1, J.p_2.of(p2) as P2, p3)
}
