/*
 * Builds product labels as composable values, so a caller can create one for a kind and draw it
 * later.
 */
package app.sollenor.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.alleren.sollenor.data.Product

/** Kind 1 is the product's badge glyph, its initial in the product accent; other kinds its name. */
fun ProductNameLabel(product: Product, kind: Int): @Composable () -> Unit = {
    if (kind == 1) {
        // parseColor throws on text it cannot read, such as "teal-ish", and the badge then takes
        // the app accent instead of failing to draw.
        val accent = try { Color(android.graphics.Color.parseColor(product.accent)) } catch (e: Exception) { Palette.accent }
        Text(
            product.name.take(1).uppercase(),
            Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = accent,
            style = MaterialTheme.typography.titleMedium,
        )
    } else {
        Text(product.name)
    }
}
