/*
 * Emits a padded column showing a count with its key beneath, as a function object that takes the
 * composer and boxed changed flags. The count's colour is looked up in colors by key and falls
 * back to CardColors.primary, while the key text always uses CardColors.muted. Each call that is
 * not skipped opens and closes exactly one node.
 */
@file:OptIn(InternalComposeApi::class)

package app.sollenor.ui

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.material3.Typography
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Shows count above key. colors maps key to an optional colour for the count.
 */
class CountBadgeContent(val count: Int?, val colors: Map<String, *>, val key: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composer = composer as Composer
        // Mask 3 keeps the two low bits, and only the value 2 (bit 0x2 set, bit 0x1 clear) allows
        // skipping. For example, changed = 6 masks to 2 and may skip, while 3 or 7 mask to 3 and
        // always recompose.
        if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The two-argument padding overload takes horizontal then vertical, giving 12 dp at
            // the sides and 8 dp at the top and bottom.
            val padded = Modifier.padding(12.dp, 8.dp)
            val columnPolicy = v.r_2.a(Arrangement.Top, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = V.a_2.d(composer, padded)
            val nodeFactory = t0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            J.d_2.S(composer, columnPolicy, t0.j_2.f)
            J.d_2.S(composer, columnLocals, t0.j_2.e)
            val setHash = t0.j_2.g
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                C.j_2.t(columnHash, composer, columnHash, setHash)
            }
            J.d_2.S(composer, columnModifier, t0.j_2.d)
            // A null count displays as "0".
            val countText = (count ?: 0).toString()
            val typography = G.g1_2.a
            val countStyle = (composer.consume(typography) as Typography).titleMedium
            // A key missing from colors, or mapped to null, yields null and the fallback colour
            // below. A value of any other type fails this cast with ClassCastException.
            val labelColor = colors[key] as c0.s_2?
            G.Z0.b(countText, null, labelColor?.a ?: CardColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    countStyle, composer, 0, 0, 65530)
            val keyStyle = (composer.consume(typography) as Typography).labelSmall
            G.Z0.b(key, null, CardColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, keyStyle, composer, 0, 0,
                    65530)
            // Closes the column opened above, so every node this call opens is closed.
            composer.endNode()
        }
        return Unit
    }
}
