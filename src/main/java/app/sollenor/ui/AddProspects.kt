package app.sollenor.ui

import androidx.compose.runtime.MutableState
import app.screens.loadCampaign
import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Campaign

internal class AddProspects(
    private val campaignId: Int,
    private val loading: MutableState<String>,
    private val error: MutableState<String?>,
    private val prospectInput: MutableState<String>,
    private val status: MutableState<String?>,
    private val inputReady: MutableState<Boolean>,
    private val nextState: MutableState<Campaign?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // "add" marks this action as busy until it is reset to "" below.
        loading.value = "add"
        error.value = null
        try {
            // The raw input text is sent as is. The result gives counts of new and already-present
            // prospects.
            val (added, updated) = Api.addProspects(campaignId, prospectInput.value)
            status.value = "Added $added" + if (updated > 0) " · $updated already there" else ""
            // The text is cleared and the form is marked not ready only after a successful add.
            prospectInput.value = ""
            inputReady.value = false
            loadCampaign(campaignId, nextState)
        } catch (e: Exception) { error.value = e.message }
        loading.value = ""
    }
}
