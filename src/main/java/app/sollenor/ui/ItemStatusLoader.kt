package app.sollenor.ui

import androidx.compose.runtime.MutableState
import app.screens.loadCampaign
import net.alleren.sollenor.data.Campaign

/**
 * Loads status for one item, reporting failures to the error state.
 */


suspend fun loadItemStatusReportingErrors(
    itemId: Int,
    statusState: MutableState<Campaign?>,
    errorState: MutableState<String?>
) = try
{
    // Any Exception from loadCampaign goes to errorState instead of reaching the caller.
    loadCampaign(itemId, statusState)
} catch (e: Exception) {
    errorState.value = e.message
}
