/*
 * Saves the product currently held in state through Api.saveProduct, driving the busy, error and
 * saved flags that the caller observes.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Product

internal object ProductSaver {
    suspend fun save(
        isSaving: MutableState<Boolean>,
        error: MutableState<String?>,
        saved: MutableState<Boolean>,
        product: MutableState<Product?>,
    ) {
        isSaving.value = true
        error.value = null
        saved.value = false
        try {
            // A null product throws here and is caught below, so it surfaces through the error
            // state.
            Api.saveProduct(product.value!!)
            saved.value = true
        } catch (e: Exception) {
            error.value = e.message
        }
        isSaving.value = false
    }
}
