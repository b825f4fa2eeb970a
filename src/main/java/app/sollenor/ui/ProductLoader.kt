/*
 * Fetches all products into Compose state and selects the first, or records the failure message.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Product

internal object ProductLoader {
    suspend fun load(
        products: MutableState<List<Product>>,
        selected: MutableState<Product?>,
        error: MutableState<String?>,
    ) {
        try {
            products.value = Api.products()
            // Reads the list just stored, so an empty result selects null.
            selected.value = products.value.firstOrNull()
        } catch (e: Exception) {
            error.value = e.message
        }
    }
}
