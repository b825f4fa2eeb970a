/*
 * Draws either one prospect row or a set of provider filter chips, choosing by a numeric kind and
 * reading three untyped arguments. The prospect row passes its status chip to ProspectStatusRow
 * and its button action to a NavigateAction that is remembered for each controller and prospect
 * pair. The chips pass selection to ProviderSelectAction and draw their labels with
 * SummaryLabelLambda of kind 1.
 */
package app.sollenor.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.sollenor.nav.NavigateAction
import net.alleren.sollenor.data.Prospect
import net.alleren.sollenor.data.Provider

/**
 * The composable body is chosen by kind. 0 draws a prospect row from a NavController, a Prospect
 * and a map for ProspectStatusRow. Any other kind draws provider filter chips. The arguments are
 * cast without checks, so a wrong type fails with ClassCastException during composition.
 */
class ProspectListLambda(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val kind: Int,
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            // Prospect card: name and details, a chip and an action button
            0 -> {
                val navController = arg0 as NavController
                val prospect = arg1 as Prospect
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the text column the space left after the chip and button,
                    // so long details are cut here instead of pushing those off the row.
                    Column(Modifier.weight(1f)) {
                        val name = prospect.name.ifEmpty { prospect.email }
                        Text(
                            name,
                            color = TextPrimary,
                            style = MaterialTheme.typography.titleMedium
                        )
                        // Company "Co" and fit_score 7, for example, give "email · Co · fit 7/10".
                        // Each part drops out when the company is empty or the score is null, and
                        // maxLines cuts the joined text to one line.
                        val companyPart = if (prospect.company.length > 0) " \u00b7 " + prospect.company else ""
                        val fitPart = prospect.fit_score?.let { " \u00b7 fit $it/10" } ?: ""
                        Text(
                            prospect.email + companyPart + fitPart,
                            color = TextSecondary,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    Surface(shape = RoundedCornerShape(999.dp), color = ChipBackground) {
                        // ProspectStatusRow is invoked by hand with the current composer. arg2
                        // must be a Map, or the cast throws while composing.
                        ProspectStatusRow(prospect, arg2 as Map<*, *>).invoke(currentComposer, 0)
                    }
                    // Keyed on both the controller and the prospect, so the action is rebuilt when
                    // either changes. The 2 is passed to NavigateAction unchanged.
                    val onClick = remember(navController, prospect) { NavigateAction(2, navController, prospect) }
                    TextButton(onClick = onClick, content = threadButton)
                }
            }

            // Provider chips inside a flow row
            else -> {
                val providersState = arg0 as MutableState<List<Provider>>
                val selectedProviderState = arg1 as MutableState<Provider?>
                // Reading providersState.value here subscribes this composition to the list, so
                // replacing the list redraws the chips.
                for (provider in providersState.value) {
                    // Matching by id marks a chip selected even after its Provider object is
                    // replaced by a copy. A null selection marks no chip.
                    val selected = selectedProviderState.value?.id == provider.id
                    // Keyed only on provider, so the action keeps the states it captured the first
                    // time that provider composed.
                    val onClick = remember(provider) {
                        ProviderSelectAction(provider, selectedProviderState, arg2 as MutableState<*>, 0)
                    }
                    FilterChip(
                        selected = selected,
                        onClick = onClick as () -> Unit,
                        label = { SummaryLabelLambda(provider, 1)() },
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = ChipSelectedContainer,
                            selectedLabelColor = ChipSelectedLabel
                        )
                    )
                }
            }
        }
    }
}
