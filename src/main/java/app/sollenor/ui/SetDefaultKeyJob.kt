/*
 * Makes one entry's provider the default key, then reloads the keys and default provider through
 * loadKeys so the list shows the change. The reload is skipped when setDefaultKey throws, and an
 * exception from either call is stored in errorState.
 */
package app.sollenor.ui

import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.KeyEntry
import androidx.compose.runtime.MutableState
import app.sollenor.keys.loadKeys

class SetDefaultKeyJob(
    private val entry: KeyEntry,
    private val keys: MutableState<List<KeyEntry>>,
    private val defaultProvider: MutableState<String?>,
    private val errorState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            Api.setDefaultKey(entry.provider)
            loadKeys(keys, defaultProvider)
        } catch (exception: Exception) {
            errorState.value = exception.message
        }
    }
}
