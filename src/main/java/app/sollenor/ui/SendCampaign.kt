/*
 * Sends a batch for a campaign through Api.sendCampaign, shows the sent and failed counts in
 * message, and reloads the campaign. Busy is "send" while this runs, and any Exception goes to
 * error.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import app.screens.loadCampaign
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Campaign

internal class SendCampaign(
    private val campaignId: Int,
    private val busy: MutableState<String>,
    private val error: MutableState<String?>,
    private val message: MutableState<String?>,
    private val campaign: MutableState<Campaign?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The busy state names the running action ("send") and is reset to "" afterwards.
        busy.value = "send"
        error.value = null
        try {
            val r = Api.sendCampaign(campaignId, 10)
            // If the errors field is absent, the count of failures is 0.
            val nErr = r["errors"]?.let { it.jsonArray.size } ?: 0
            val sent = r["sent"]?.let { it.jsonPrimitive.contentOrNull } ?: 0
            // For example, {"sent":7,"errors":[a,b]} shows "Sent 7 · 2 failed", and a missing or
            // null sent shows "Sent 0".
            message.value = "Sent $sent" + if (nErr > 0) " · $nErr failed" else ""
            loadCampaign(campaignId, campaign)
        } catch (e: Exception) { error.value = e.message }
        busy.value = ""
    }
}
