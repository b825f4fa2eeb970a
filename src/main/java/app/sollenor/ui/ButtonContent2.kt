/*
 * Returns a composable lambda with an Any? receiver, so it fits any content slot, drawing the text
 * with a style chosen by kind.
 */
package app.sollenor.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Plain text content: kinds 0 to 3 for card boxes, any other kind for outlined buttons.
 */


fun ButtonContent2(text: String, kind: Int): @Composable Any?.() -> Unit = {
    when (kind) {
        // Kinds 0 to 3 give identical bodyMedium text in CardTextColor; every other kind,
        // negatives included, gets labelLarge in the default color.
        0 -> Text(text = text, style = MaterialTheme.typography.bodyMedium, color = CardTextColor)
        1 -> Text(text = text, style = MaterialTheme.typography.bodyMedium, color = CardTextColor)
        2 -> Text(text = text, style = MaterialTheme.typography.bodyMedium, color = CardTextColor)
        3 -> Text(text = text, style = MaterialTheme.typography.bodyMedium, color = CardTextColor)
        else -> Text(text = text, style = MaterialTheme.typography.labelLarge)
    }
}
