package app.sollenor.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// CardBox content: a title over a detail line; highlight switches the title to the accent color.

internal class StatusCardContent(
    private val title: String,
    private val detail: String,
    private val highlight: Boolean,
) {

    @Composable
    operator fun invoke(cardBoxScope: ColumnScope) {
        // highlight changes only the title colour; the detail line always uses TextSecondary and
        // labelSmall.
        Text(text = title, color = if (highlight) Accent else TextPrimary, style = MaterialTheme.typography.displayMedium)
        Text(text = detail, color = TextSecondary, style = MaterialTheme.typography.labelSmall)
    }
}
