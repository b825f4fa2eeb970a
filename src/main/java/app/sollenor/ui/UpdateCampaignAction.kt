/*
 * Sets a campaign's status to active or paused through Api.updateCampaign, then reloads it into
 * campaign. Any Exception's message goes to error, which this action never clears.
 */
package app.sollenor.ui

import app.screens.loadCampaign
import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Campaign
import androidx.compose.runtime.MutableState

class UpdateCampaignAction(val campaignId: Int, val active: Boolean, val campaign: MutableState<Campaign?>, val error: MutableState<String?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            Api.updateCampaign(campaignId, status = if (active) "active" else "paused")
            // The reload runs only when the update returns without throwing.
            loadCampaign(campaignId, campaign)
        } catch (e: Exception) {
            error.value = e.message
        }
    }
}
