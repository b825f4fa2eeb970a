/*
 * Pads a modifier by whole dp.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Stand-in for PaddingKt under its obfuscated name. */
object b_2 {
    @JvmStatic
    fun e(modifier: Modifier, all: Int) = modifier.padding(all.dp)

    @JvmStatic
    fun f(modifier: Modifier, horizontal: Int, vertical: Int) = modifier.padding(horizontal.dp, vertical.dp)
}
