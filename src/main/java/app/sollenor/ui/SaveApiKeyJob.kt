/*
 * Saves an API key for provider through Api.addKey, using the three input fields. It then shows
 * the masked key in statusState, empties keyInput and reloads keys and defaultProvider. invoke
 * only calls save, so the object can run as a suspend block.
 */
package app.sollenor.ui

import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.KeyEntry
import net.alleren.sollenor.data.Provider
import app.sollenor.keys.loadKeys
import androidx.compose.runtime.MutableState

class SaveApiKeyJob(
    private val provider: Provider,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val keyInput: MutableState<String>,
    private val modelInput: MutableState<String>,
    private val endpointInput: MutableState<String>,
    private val statusState: MutableState<String?>,
    private val keys: MutableState<List<KeyEntry>>,
    private val defaultProvider: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save()

    /**
     * Key and endpoint are trimmed but the model is sent as typed. Any exception ends up in
     * errorState, and the loading flag is cleared either way.
     */
    suspend fun save() {
        loadingState.value = true
        // Clearing the error first removes a message left from an earlier attempt.
        errorState.value = null
        try {
            val id = provider.id
            val apiKey = keyInput.value.trim()
            val model = modelInput.value
            val endpoint = endpointInput.value.trim()
            val masked = Api.addKey(id, apiKey, model, endpoint)
            statusState.value = "saved $masked"
            // Only the key field is emptied, and only after addKey returns. Model and endpoint
            // keep their text, and a failed save leaves the key still typed.
            keyInput.value = ""
            loadKeys(keys, defaultProvider)
        } catch (e: Exception) {
            errorState.value = e.message
        }
        loadingState.value = false
    }
}
