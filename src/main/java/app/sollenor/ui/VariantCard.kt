/*
 * Draws one generated variant in a column: a header row with its title and a copy-to-clipboard
 * button, a 6 dp gap, then the text. Explainer scripts get a monospace body, and their first
 * variant is highlighted in the title, button and body.
 */
package app.sollenor.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.VariantCard(
    index: Int,
    text: String,
    clipboard: ClipboardManager,
    contentType: MutableState<String>,
) {
    Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
        // Titles count from 1, so index 0 reads "Variant 1"; weight(1f) gives the title the width
        // the copy button leaves.
        Text("Variant ${index + 1}", Modifier.weight(1f), color = if (index == 0 && contentType.value == "explainer_script") HighlightColor else TextColor, style = MaterialTheme.typography.titleSmall)

        // Places the variant's text on the clipboard as an unstyled AnnotatedString.
        TextButton(onClick = {
            clipboard.setText(AnnotatedString(text))
        }) { CopyButtonLabel(index, contentType) }
    }

    Spacer(Modifier.height(6.dp))

    if (contentType.value == "explainer_script") {
        Text(text, color = if (index == 0) HighlightColor else TextColor, style = MaterialTheme.typography.bodySmall.copy(fontFamily = MonoFontFamily))
    } else {
        Text(text, color = if (index == 0 && contentType.value == "explainer_script") HighlightColor else TextColor, style = MaterialTheme.typography.bodySmall)
    }
}
