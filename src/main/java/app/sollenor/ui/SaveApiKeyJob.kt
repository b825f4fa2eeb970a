package app.sollenor.ui

import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.KeyEntry
import net.alleren.sollenor.data.Provider
import app.sollenor.keys.loadKeys

class SaveApiKeyJob(
    private val provider: Provider,
    private val loadingState: J.c0_2<Boolean>,
    private val errorState: J.c0_2<String?>,
    private val keyInput: J.c0_2<String>,
    private val nameInput: J.c0_2<String>,
    private val secretInput: J.c0_2<String>,
    private val statusState: J.c0_2<String?>,
    private val successState: J.c0_2<List<KeyEntry>>,
    private val resultState: J.c0_2<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save()

    /**
     * Key and secret are trimmed but the name is sent as typed. Any exception ends up in
     * errorState, and the loading flag is cleared either way.
     */
    suspend fun save() {
        loadingState.setValue(true)
        errorState.setValue(null)
        try {
            val id = provider.id
            val newId = (keyInput.getValue() as String).trim()
            val value = nameInput.getValue() as String
            val s = (secretInput.getValue() as String).trim()
            val r = Api.addKey(id, newId, value, s)
            statusState.setValue("saved $r")
            keyInput.setValue("")
            // Only the key field is cleared. The key list reloads only after a successful add.
            loadKeys(successState, resultState)
        } catch (e: Exception) {
            errorState.setValue(e.message)
        }
        loadingState.setValue(false)
    }
}
