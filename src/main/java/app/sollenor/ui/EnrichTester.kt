/*
 * Tests the enrichment provider of one account, writes a one-line outcome to resultState and
 * reloads enrichment metadata, with loadingState true while this runs. DataAccountJob wraps it as
 * a suspend function taking a CoroutineScope, which it ignores, for a button to launch.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import app.screens.loadEnrichMeta
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import net.alleren.sollenor.data.Api
import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.DataAccount
import net.alleren.sollenor.data.EnrichMeta

/**
 * Tests one enrichment provider and refreshes enrichment data.
 */


suspend fun testEnrichment(
    account: DataAccount,
    loadingState: MutableState<Boolean>,
    resultState: MutableState<String>,
    enrichMeta: MutableState<EnrichMeta?>,
    errorState: MutableState<String?>
) {
    loadingState.value = true
    try {
        val out = Api.testEnrich(account.provider)
        // The response's message field wins; without it, ok equal to true gives "ok", and a
        // missing, non-boolean or false ok gives "failed", so a response of {"ok":true} shows as
        // the provider name followed by ": ok".
        resultState.value = "${account.provider}: ${out["message"]?.jsonPrimitive?.contentOrNull ?: if (out["ok"]?.jsonPrimitive?.booleanOrNull == true) "ok" else "failed"}"
        loadEnrichMeta(enrichMeta)
    } catch (e: Exception) {
        errorState.value = e.message
    }
    // Runs after success and after any caught Exception, so the loading flag is cleared in both
    // cases.
    loadingState.value = false
}

/** testEnrichment as a job that the test button launches. */
class DataAccountJob(
    private val account: DataAccount,
    private val loadingState: MutableState<Boolean>,
    private val resultState: MutableState<String>,
    private val enrichMeta: MutableState<EnrichMeta?>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = testEnrichment(account, loadingState, resultState, enrichMeta, errorState)
}
