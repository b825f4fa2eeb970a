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
    private val nameInput: MutableState<String>,
    private val secretInput: MutableState<String>,
    private val statusState: MutableState<String?>,
    private val successState: MutableState<List<KeyEntry>>,
    private val resultState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save()

    /**
     * Key and secret are trimmed but the name is sent as typed. Any exception ends up in
     * errorState, and the loading flag is cleared either way.
     */
    suspend fun save() {
        loadingState.value = true
        errorState.value = null
        try {
            val id = provider.id
            val newId = (keyInput.value as String).trim()
            val value = nameInput.value as String
            val s = (secretInput.value as String).trim()
            val r = Api.addKey(id, newId, value, s)
            statusState.value = "saved $r"
            keyInput.value = ""
            // Only the key field is cleared. The key list reloads only after a successful add.
            loadKeys(successState, resultState)
        } catch (e: Exception) {
            errorState.value = e.message
        }
        loadingState.value = false
    }
}
