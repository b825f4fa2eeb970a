@file:OptIn(InternalComposeApi::class)

package J

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/**
 * Stand-in for the obfuscated composer (ComposerImpl with the Composer interface merged in): the
 * real composer under the short names that the decompiled code calls.
 */
class p_2(composer: Composer) : ComposerDelegate(composer) {
    /** inserting */
    val O: Boolean get() = d.inserting

    /** compoundKeyHash */
    val P: Int get() = d.compoundKeyHash

    fun B(): Boolean = d.skipping
    fun P() = d.skipToGroupEnd()
    fun U(key: Int) = d.startReplaceGroup(key)
    fun Y() = d.startReusableNode()
    fun <T> l(factory: () -> T) = d.createNode(factory)
    fun h0() = d.useNode()
    fun m(): CompositionLocalMap = d.currentCompositionLocalMap
    fun <T> k(local: CompositionLocal<T>): T = d.consume(local)
    fun K(): Any? = d.rememberedValue()
    fun e0(value: Any?) = d.updateRememberedValue(value)
    fun h(value: Any?): Boolean = d.changedInstance(value)
    fun f(value: Any?): Boolean = d.changed(value)
    fun d(value: Int): Boolean = d.changed(value)

    /** true ends a node (endNode), false ends a replace group (endReplaceGroup). */
    fun p(node: Boolean) = if (node) d.endNode() else d.endReplaceGroup()

    companion object {
        /** The composer a real composable hands to a decompiled content lambda, as a J.p_2. */
        @JvmStatic
        fun of(composer: Any?): p_2 = composer as? p_2 ?: p_2(composer as Composer)
    }
}

/** Runs a composable with a composer in hand: a composable lambda is a (Composer, Int) function. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.invokeComposable(content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(this, 0)
