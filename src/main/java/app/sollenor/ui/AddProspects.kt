package app.sollenor.ui

import androidx.compose.runtime.MutableState
import app.screens.loadCampaign
import net.alleren.sollenor.data.Api

internal suspend fun AddProspects(
    campaignId: Int,
    loading: MutableState<String>,
    error: MutableState<String?>,
    prospectInput: MutableState<String>,
    status: MutableState<String?>,
    inputReady: MutableState<Boolean>,
    nextState: MutableState<AuthResult?>
) {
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
