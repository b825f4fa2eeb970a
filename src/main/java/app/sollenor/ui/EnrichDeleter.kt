package app.sollenor.ui

import androidx.compose.runtime.MutableState
import app.screens.loadEnrichMeta
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.DataAccount

/**
 * Deletes one enrichment provider account.
 */


suspend fun deleteEnrichment(
    account: DataAccount,
    doneState: MutableState<String>,
    errorState: MutableState<String?>
) = try
{
    Api.delEnrich(account.provider)
    // Enrichment data is reloaded only after the delete succeeds; a failed delete skips the
    // refresh.
    loadEnrichMeta(doneState)
} catch (e: Exception) {
    errorState.value = e.message
}
