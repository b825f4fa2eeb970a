/*
 * Looks up one product by id in the full list from Api.products, storing null when no id matches,
 * or the exception message on failure.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Product

internal object ProductFinder {
    suspend fun find(
        productId: Int,
        product: MutableState<Product?>,
        error: MutableState<String?>,
    ) {
        try {
            product.value = Api.products().firstOrNull { it.id == productId }
        } catch (e: Exception) {
            error.value = e.message
        }
    }
}
