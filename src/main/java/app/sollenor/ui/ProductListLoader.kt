/*
 * Fetches all products into Compose state; on failure the existing list is left unchanged and the
 * exception message goes to the error state.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Product

internal object ProductListLoader {
    suspend fun load(products: MutableState<List<Product>>, error: MutableState<String?>) {
        try {
            products.value = Api.products()
        } catch (e: Exception) {
            error.value = e.message
        }
    }
}
