/*
 * Builds the content of one provider choice card: a radio button beside the provider's name and a
 * one-line model summary. The caller owns the selected flag and both states. Clicking the radio
 * writes the provider into selectedProvider and resets selectedModel to that provider's first
 * model, so changing provider always discards the earlier model choice.
 */
package app.sollenor.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.alleren.sollenor.data.Provider

/** Radio row for one provider: its name and its models, or a note for custom endpoints. */
fun providerCardContent(
    selected: Boolean,
    provider: Provider,
    selectedProvider: MutableState<Provider?>,
    selectedModel: MutableState<String>,
): @Composable ColumnScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Keyed on provider, so recompositions reuse one click lambda until a different provider
        // is passed in.
        val onClick = remember(provider) {
            {
                selectedProvider.value = provider
                // An empty models list leaves selectedModel as the empty string, not null.
                selectedModel.value = provider.models.firstOrNull() ?: ""
            }
        }
        // Selection comes from the caller's selected flag, not from comparing against
        // selectedProvider.
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(selectedColor = Palette.accent),
        )
        // weight(1f) gives the text column all the row width the radio button leaves.
        Column(Modifier.weight(1f)) {
            Text(
                provider.name,
                color = Palette.textPrimary,
                style = MaterialTheme.typography.titleSmall,
            )
            // A provider with id "custom" gets a fixed note. Any other provider's models are
            // joined with " · " and cut to 60 characters, so three 25-character names (81
            // characters) are cut partway through the third.
            Text(
                if (provider.id == "custom") "any OpenAI-compatible endpoint"
                else provider.models.joinToString(" · ").take(60),
                color = Palette.textSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
