package app.sollenor.ui

import androidx.compose.runtime.MutableState
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Product

internal object ContentGenerator {
    suspend fun generate(
        product: Product,
        contentType: MutableState<String>,
        isGenerating: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        variants: MutableState<List<String>>,
    ) {
        isGenerating.value = true
        errorMessage.value = null
        // Old variants are cleared before the request, so a failed call shows an empty list rather
        // than stale results.
        variants.value = emptyList()
        try {
            variants.value = Api.generate(product.id, contentType.value)
        } catch (e: Exception) {
            errorMessage.value = e.message
        }
        // Runs on success and failure alike.
        isGenerating.value = false
    }
}
