/*
 * Loads the product list from Api, stores it, then selects its first entry.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Product

// Fetches the products and selects the first one.

internal class LoadProductsAction(
    private val productsState: MutableState<List<Product>>,
    private val productState: MutableState<Product?>,
    private val errorState: MutableState<String?>,
) {
    suspend operator fun invoke() {
        try {
            val products: List<Product> = Api.products()
            productsState.value = products
            // The selection reads back the list just stored, so an empty list selects null.
            productState.value = productsState.value.firstOrNull()
        } catch (exception: Exception) {
            // On failure both the list and the selection keep their old values.
            errorState.value = exception.message
        }
    }
}
