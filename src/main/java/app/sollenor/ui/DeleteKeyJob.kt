package app.sollenor.ui

import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.KeyEntry
import androidx.compose.runtime.MutableState
import app.sollenor.keys.loadKeys

class DeleteKeyJob(
    private val entry: KeyEntry,
    private val sourceState: MutableState<List<KeyEntry>>,
    private val targetState: MutableState<String?>,
    private val errorState: MutableState<String?>
) {
    suspend fun run() {
        try {
            Api.deleteKey(entry.provider)
            // Runs only after a successful delete. On failure the old list stays and the exception
            // message is shown.
            loadKeys(sourceState, targetState)
        } catch (exception: Exception) {
            errorState.value = exception.message
        }
    }
}
