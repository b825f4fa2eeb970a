package app.sollenor.ui

import androidx.compose.runtime.MutableState
import app.screens.loadCampaign
import net.alleren.sollenor.data.Campaign

/**
 * Loads one campaign, reporting failures to the error state.
 */


suspend fun loadCampaignReportingErrors(
    campaignId: Int,
    campaign: MutableState<Campaign?>,
    errorState: MutableState<String?>
) = try
{
    // Any Exception from loadCampaign goes to errorState instead of reaching the caller.
    loadCampaign(campaignId, campaign)
} catch (e: Exception) {
    errorState.value = e.message
}
