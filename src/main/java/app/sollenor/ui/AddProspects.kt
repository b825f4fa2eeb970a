/*
 * Adds the typed prospects to a campaign as a suspend function object whose scope argument is
 * unused. Busy is "add" while Api.addProspects runs, and its added and duplicate counts become the
 * status before the campaign reloads. Any Exception lands in error, and busy returns to "" either
 * way.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import app.screens.loadCampaign
import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Campaign

internal class AddProspects(
    private val campaignId: Int,
    private val busy: MutableState<String>,
    private val error: MutableState<String?>,
    private val prospectInput: MutableState<String>,
    private val status: MutableState<String?>,
    private val addExpanded: MutableState<Boolean>,
    private val campaign: MutableState<Campaign?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = "add"
        error.value = null
        try {
            val (added, duplicates) = Api.addProspects(campaignId, prospectInput.value)
            // Counts of 3 and 2 give "Added 3 · 2 already there"; 3 and 0 give "Added 3".
            status.value = "Added $added" + if (duplicates > 0) " · $duplicates already there" else ""
            // The text is cleared and the add form is collapsed only after a successful add.
            prospectInput.value = ""
            addExpanded.value = false
            loadCampaign(campaignId, campaign)
        } catch (e: Exception) { error.value = e.message }
        busy.value = ""
    }
}
