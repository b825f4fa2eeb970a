/*
 * Asks Api.sourceCampaign for new prospects for a campaign, reports the result in message and
 * reloads the campaign. Busy is "src" while this runs, which LeadCardContent kind 1 shows as
 * "Searching…". Any Exception goes to error.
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

internal class SourceProspects(
    private val campaignId: Int,
    private val busy: MutableState<String>,
    private val error: MutableState<String?>,
    private val message: MutableState<String?>,
    private val campaign: MutableState<Campaign?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = "src"
        error.value = null
        try {
            val r = Api.sourceCampaign(campaignId, 5)
            // The counts stay strings with "0" as the default, so the check below compares added
            // as text. Both {"added":0} and a missing added count as nothing added.
            val added = r["added"]?.let { it.jsonPrimitive.contentOrNull } ?: "0"
            val kept = r["kept"]?.let { it.jsonPrimitive.contentOrNull } ?: "0"
            val nErr = r["errors"]?.let { it.jsonArray.size } ?: 0
            // With errors and nothing added, show the first error instead of the counts
            message.value = if (nErr > 0 && added == "0")
                // If the first error is JSON null, message becomes null.
                r["errors"]?.jsonArray?.get(0)?.jsonPrimitive?.contentOrNull
            else "Found $added · kept $kept after screening"
            // If the first error is not a primitive, jsonPrimitive throws, so the error is shown
            // and the reload is skipped.
            loadCampaign(campaignId, campaign)
        } catch (e: Exception) { error.value = e.message }
        busy.value = ""
    }
}
