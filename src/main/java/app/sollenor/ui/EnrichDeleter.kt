/*
 * Deletes the enrichment account for one provider, then reloads enrichment metadata into
 * enrichMeta. EnrichDeleter wraps this as a suspend function taking a CoroutineScope that a button
 * can launch, and it ignores that scope.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import app.screens.loadEnrichMeta
import net.alleren.sollenor.data.Api
import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.DataAccount
import net.alleren.sollenor.data.EnrichMeta

/**
 * Deletes one enrichment provider account.
 */


suspend fun deleteEnrichment(
    account: DataAccount,
    enrichMeta: MutableState<EnrichMeta?>,
    errorState: MutableState<String?>
) = try
{
    Api.delEnrich(account.provider)
    // The reload runs only if delEnrich returned without throwing, so a failed delete skips it and
    // only errorState changes.
    loadEnrichMeta(enrichMeta)
} catch (e: Exception) {
    errorState.value = e.message
}

/** deleteEnrichment as a job that the remove button launches. */
class EnrichDeleter(
    private val account: DataAccount,
    private val enrichMeta: MutableState<EnrichMeta?>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteEnrichment(account, enrichMeta, errorState)
}
