/*
 * Renders one of three small pieces of content chosen by kind, reading state as the type that kind
 * needs. Kinds 0 and 1 are button labels that read a MutableState, so they recompose when
 * AddProspects collapses the form or SourceProspects sets and clears its "src" busy value. Any
 * other kind draws a lead row. The caller must pair each kind with the matching state type,
 * because the generic casts are not checked.
 */
package app.sollenor.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.alleren.sollenor.data.Lead

class LeadCardContent(
    val state: Any,
    val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> { // TextButton label that toggles the add-prospects form
                val addExpanded = state as MutableState<Boolean>
                Text(
                    text = if (addExpanded.value) "— hide" else "+ Add prospects",
                    color = Accent
                )
            }
            1 -> { // TextButton label of the prospect search
                val srcBusy = state as MutableState<String>
                Text(
                    text = if (srcBusy.value == "src") "Searching…" else "Find prospects",
                    color = Accent,
                )
            }
            else -> { // CardBox content for one lead
                val lead = state as Lead
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the text column the remaining width, which keeps the badge
                    // at the right end.
                    Column(Modifier.weight(1f)) {
                        val name = lead.name
                        Text(
                            text = if (name.isEmpty()) "Lead" else name,
                            color = TextPrimary,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Text(
                            text = lead.email,
                            color = TextSecondary,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    if (lead.product_key.length > 0) {
                        Surface(
                            shape = RoundedCornerShape(999.dp),
                            color = BadgeBackground,
                        ) {
                            Text(lead.product_key)
                        }
                    }
                }
            }
        }
    }
}
