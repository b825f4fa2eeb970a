/*
 * Tests the stored key for one entry's provider and shows the result as a message. It then reloads
 * the keys and default provider, and an exception from the test or the reload is written to
 * errorState.
 */
package app.sollenor.ui

import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.KeyEntry
import androidx.compose.runtime.MutableState
import app.sollenor.keys.loadKeys

class TestKeyJob(
    private val entry: KeyEntry,
    private val testMessage: MutableState<String?>,
    private val keys: MutableState<List<KeyEntry>>,
    private val defaultProvider: MutableState<String?>,
    private val errorState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val result = Api.testKey(entry.provider)
            // A provider "p1" whose result has "ok" as its second element, for example, shows "p1:
            // ok".
            testMessage.value = "${entry.provider}: ${result.second}"
            // Runs only if testKey returns, so a test that throws leaves the loaded keys as they were.
            loadKeys(keys, defaultProvider)
        } catch (exception: Exception) {
            errorState.value = exception.message
        }
    }
}
