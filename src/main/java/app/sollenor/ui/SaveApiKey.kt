/*
 * Saves an email provider's key through Api.addEnrich, then clears the input and reloads
 * enrichMeta. Loading is true while this runs. Any Exception goes to error and leaves the typed
 * key in place.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import app.screens.loadEnrichMeta
import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.EmailProviderSpec
import net.alleren.sollenor.data.EnrichMeta

internal class SaveApiKey(
    private val spec: EmailProviderSpec,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val keyInput: MutableState<String>,
    private val status: MutableState<String?>,
    private val enrichMeta: MutableState<EnrichMeta?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        error.value = null
        try {
            // The input is trimmed, so " abc " is stored as "abc", and spec.key identifies the
            // provider.
            Api.addEnrich(spec.key, keyInput.value.trim())
            status.value = "${spec.name} key saved"
            keyInput.value = ""
            loadEnrichMeta(enrichMeta)
        } catch (e: Exception) { error.value = e.message }
        loading.value = false
    }
}
