package app.sollenor.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Label of a variant's copy button; the first explainer-script variant is highlighted.
@Composable
internal fun RowScope.CopyButtonLabel(
    index: Int,
    contentType: MutableState<String>,
) {
    // This follows the same highlight rule as the variant header, so the button and title colors
    // match.
    val color =
        if (index == 0 && contentType.value == "explainer_script") {
            HighlightButtonColor
        } else {
            ButtonColor
        }

    Text(
        "Copy",
        color = color
    )
}
