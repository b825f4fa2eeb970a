/*
 * Supplies a button's row content from a composition lambda. When loading is true it emits one
 * call with an 18.dp size modifier and Color.White. Otherwise it emits a text call showing label
 * in the theme's labelLarge style. Each branch sits in its own replace group, whose key depends on
 * both the branch and variant.
 */
@file:OptIn(InternalComposeApi::class)

package app.sollenor.ui

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

// Button content: a small spinner while loading, otherwise the label
class ButtonContentLambda(
    private val label: String,
    private val variant: Int,
    private val loading: Boolean
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, c: Composer, s: Int) {

        // Skips only when the changed flags masked with 0x11 equal 16 and the composer is
        // skipping; then the earlier output is kept as it was.
        if ((s and 0x11) == 16 && c.skipping) {

            c.skipToGroupEnd()

        } else if (loading) {

            // Every startReplaceGroup here must be matched by the endReplaceGroup of the same
            // branch, or the group structure is left unbalanced.
            c.startReplaceGroup(if (variant == 0) 155378506 else -1451828032)

            G.r0_2.a(
                Modifier.size(18.dp),
                Color.White,
                2f,
                0L,
                0,
                c,
                438,
                24
            )

            c.endReplaceGroup()

        } else {

            c.startReplaceGroup(if (variant == 0) -1934647209 else 368812065)

            val style: TextStyle = (c.consume(G.g1_2.a) as Typography).labelLarge

            G.Z0.b(
                label,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                c,
                0,
                0,
                65534
            )

            c.endReplaceGroup()
        }
    }
}
