/*
 * Fetches the product list into state and selects its first product, after awaitQueueEmpty has
 * been given the loading flag. Failures are stored as the exception message instead of being
 * thrown.
 */
package app.sollenor.ui

import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Product
import androidx.compose.runtime.MutableState
import app.sollenor.util.awaitQueueEmpty

class LoadProductsJob(
    private val loadingState: MutableState<Boolean>,
    private val productState: MutableState<List<Product>>,
    private val selectedProductState: MutableState<Product?>,
    private val errorState: MutableState<String?>
) {
    suspend fun run() {
        try {
            awaitQueueEmpty(loadingState)
            productState.value = Api.products()
            // An empty product list leaves the selection null.
            selectedProductState.value = productState.value.firstOrNull()
        } catch (exception: Exception) {
            errorState.value = exception.message
        }
    }
}
