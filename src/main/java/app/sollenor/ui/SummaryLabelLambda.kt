/*
 * Draws a small label chosen by kind from one untyped argument. Kinds 0, 1 and 2 show a campaign's
 * status, a provider's name and a lead's product_key, and any other kind wraps composable content
 * in a column padded by 16 dp. Each branch casts arg0 to the type it needs, so a kind that does
 * not match its argument throws ClassCastException while composing.
 */
package app.sollenor.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.alleren.sollenor.data.Campaign
import net.alleren.sollenor.data.Lead
import net.alleren.sollenor.data.Provider

class SummaryLabelLambda(
    private val arg0: Any?,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Text(
                    (arg0 as Campaign).status,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    color = TextPrimary,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            1 -> {
                // Without its own style this text takes the style of its container.
                // ProspectListLambda uses this kind for its filter chip labels.
                Text((arg0 as Provider).name)
            }

            2 -> {
                Text(
                    (arg0 as Lead).product_key,
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp),
                    color = TextPrimary,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            // Padded column around the given content
            else -> {
                @Suppress("UNCHECKED_CAST")
                val content = arg0 as @Composable ColumnScope.() -> Unit
                Column(Modifier.padding(16.dp)) {
                    // The content runs with the Column as its receiver, so it can use ColumnScope
                    // modifiers such as weight.
                    content()
                }
            }
        }
    }
}
