package app.sollenor.ui

import androidx.compose.runtime.MutableState
import app.screens.loadCampaign
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import net.alleren.sollenor.data.Api

internal suspend fun SendCampaign(
    campaignId: Int,
    loading: MutableState<String>,
    error: MutableState<String?>,
    resultText: MutableState<String?>,
    nextState: MutableState<AuthResult?>
) {
    // The loading state names the busy action ("send") and is reset to "" afterwards.
    loading.value = "send"
    error.value = null
    try {
        val r = Api.sendCampaign(campaignId, 10)
        // A missing errors field counts as zero failures.
        val nErr = r["errors"]?.let { it.jsonArray.size } ?: 0
        // Falls back to 0 when "sent" is absent or JSON null.
        val sent = r["sent"]?.let { it.jsonPrimitive.contentOrNull } ?: 0
        resultText.value = "Sent $sent" + if (nErr > 0) " · $nErr failed" else ""
        // The campaign is reloaded only after a successful send.
        loadCampaign(campaignId, nextState)
    } catch (e: Exception) { error.value = e.message }
    loading.value = ""
}
