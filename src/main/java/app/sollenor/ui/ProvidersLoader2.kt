package app.sollenor.ui

import androidx.compose.runtime.MutableState
import app.screens.loadEmailMeta
import app.screens.loadEnrichMeta
import app.screens.loadKeys
import net.alleren.sollenor.data.Api

/**
 * Loads keys, providers, email and enrichment data into the given UI states.
 */


suspend fun loadProviders(
    apiKeyState: MutableState<String>,
    secretState: MutableState<String>,
    providersState: MutableState<List<Map<String, Any?>>>,
    statusState: MutableState<Map<String, Any?>>,
    messageState: MutableState<String>,
    loadingState: MutableState<Boolean>,
    resultState: MutableState<String>,
    errorState: MutableState<String?>
) = try
{
    // Steps run in order and the first exception skips the rest, so later states keep their
    // previous values.
    loadKeys(apiKeyState, secretState)
    providersState.value = Api.providers()
    loadEmailMeta(statusState, messageState, loadingState)
    loadEnrichMeta(resultState)
} catch (e: Exception) {
    // An exception without a message sets errorState to null.
    errorState.value = e.message
}
