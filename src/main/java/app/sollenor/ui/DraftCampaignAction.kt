/*
 * Drafts a campaign through Api.draftCampaign, reports the outcome in message and reloads the
 * campaign into the campaign state, while busy marks the work as running. Both invoke overloads do
 * the same work, and the one taking a CoroutineScope ignores it.
 */
package app.sollenor.ui

import app.screens.loadCampaign
import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Campaign
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import androidx.compose.runtime.MutableState

class DraftCampaignAction(val campaignId: Int, val busy: MutableState<String>, val error: MutableState<String?>, val message: MutableState<String?>, val campaign: MutableState<Campaign?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        busy.value = "draft"
        // Only error is cleared before the call, so message keeps its earlier text until this run
        // succeeds.
        error.value = null
        try {
            val response = Api.draftCampaign(campaignId, 20)
            val errors = response.get("errors")
            // A missing errors field counts as 0. A field that is not a JSON array makes jsonArray
            // throw, and the catch below puts that message into error.
            val errorCount = if (errors != null) errors.jsonArray.size else 0
            val drafted = response.get("drafted")?.let { it.jsonPrimitive.contentOrNull } ?: 0
            // For example, drafted 5 with two errors gives "Drafted 5 · 2 failed", and a missing
            // or JSON-null drafted shows 0.
            val failed = if (errorCount > 0) " \u00b7 $errorCount failed" else ""
            message.value = "Drafted $drafted$failed"
            // The reload runs after message is set, so if it throws, the success text stays while
            // error is also filled.
            loadCampaign(campaignId, campaign)
        } catch (e: Exception) {
            // A null exception message leaves error null.
            error.value = e.message
        }
        // Runs after success or after a caught Exception, so busy returns to empty in both
        // cases.
        busy.value = ""
    }
}
