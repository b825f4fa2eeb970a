/*
 * Fetches providers into shared state and preselects the first. If the fetch throws, the previous
 * list and selection stay and the exception's message goes to errorMessage.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Provider

class ProvidersLoader(
    private val providersSource: MutableState<List<Provider>>,
    private val selectedProvider: MutableState<Provider?>,
    private val errorMessage: MutableState<String?>,
) {
    suspend fun load() {
        try {
            providersSource.value = Api.providers()
            // An empty list sets the selection to null.
            selectedProvider.value = providersSource.value.firstOrNull()
        } catch (error: Exception) {
            this.errorMessage.value = error.message
        }
    }
}
