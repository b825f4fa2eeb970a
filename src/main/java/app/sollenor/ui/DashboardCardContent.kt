/*
 * Renders the body of a dashboard card from one Dash snapshot, picking a key-status layout or an
 * outbound-stats layout by kind. Everything shown is read straight from dash during composition,
 * and no Compose state is held here. The only side effects are the two buttons, each of which
 * navigates the supplied NavController to a fixed route.
 */
package app.sollenor.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import net.alleren.sollenor.data.Dash

// CardBox content: kind 0 shows the rep status (key status), any other kind
// the outbound stats.

internal class DashboardCardContent(
    private val dash: Dash,
    private val navigator: NavController,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(cardBoxScope: ColumnScope) {
        // Only the exact value 0 selects the status layout. Every other value, negative ones
        // included, falls through to the outbound layout.
        when (kind) {
            0 -> {
                Text(
                    text = "REP STATUS",
                    color = Accent,
                    style = MaterialTheme.typography.labelSmall,
                )
                Spacer(Modifier.height(8.dp))
                val keyStatus = dash.key_status
                if (keyStatus != null) {
                    // contentOrNull gives null for a JSON null as well as a missing key, so both
                    // cases show "?".
                    val provider = keyStatus["provider"]?.jsonPrimitive?.contentOrNull ?: "?"
                    // intOrNull turns absent or non-integer values into null. For example, 1 gives
                    // a badge of true, 0 gives false, and absent gives a null badge.
                    val ok = keyStatus["last_ok"]?.jsonPrimitive?.intOrNull
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) lets the text column take the leftover row width, which
                        // pushes the badge to the end.
                        Column(Modifier.weight(1f)) {
                            Text(text = "Provider: ${provider}", color = TextBody, style = MaterialTheme.typography.titleMedium)
                            val checked = keyStatus["checked_at"]?.jsonPrimitive?.contentOrNull ?: "—"
                            Text(text = "last check ${checked}", color = TextMuted, style = MaterialTheme.typography.bodySmall)
                        }
                        // last_ok: 1 means the last check passed; missing means unknown
                        statusBadge(ok?.let { it == 1 })
                    }
                } else {
                    // This branch is reached only when dash has no key_status object at all.
                    Text(
                        text = "No API key yet — the rep can't answer until you add one.",
                        color = TextBody,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                Spacer(Modifier.height(10.dp))
                // The route is "settings" even though the label says testing.
                Button(onClick = { navigator.navigate("settings") }) {
                    Text(text = "Open testing")
                }
            }

            else -> {
                Text(
                    text = "OUTBOUND",
                    color = OutboundAccent,
                    style = MaterialTheme.typography.labelSmall,
                )
                Spacer(Modifier.height(8.dp))
                val outbound = dash.outbound
                // A null outbound or any null count reads as 0, so a missing outbound yields "0
                // campaigns · 0 sent · 0 replies · 0 booked".
                val line = "${outbound?.campaigns ?: 0} campaigns · ${outbound?.sent ?: 0} sent · ${outbound?.replies ?: 0} replies · ${outbound?.booked ?: 0} booked"
                Text(text = line, color = TextPrimary, style = MaterialTheme.typography.titleMedium)
                Text(
                    text = "The agent finds prospects, writes the emails, triages replies.",
                    color = TextSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(Modifier.height(6.dp))
                // This navigates to the "campaigns" route.
                Button(onClick = { navigator.navigate("campaigns") }) {
                    Text(text = "Open outbound")
                }
            }
        }
    }
}
