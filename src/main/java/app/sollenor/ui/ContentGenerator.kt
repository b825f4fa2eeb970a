/*
 * Generates content variants for one product as a suspend function value: it resets the shared
 * busy, error and variant states, calls Api.generate with the product's id and current content
 * type, then stores the variants or the failure message.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Product

internal class ContentGenerator(
    private val product: Product,
    private val contentType: MutableState<String>,
    private val isGenerating: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val variants: MutableState<List<String>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isGenerating.value = true
        errorMessage.value = null
        variants.value = emptyList()
        try {
            variants.value = Api.generate(product.id, contentType.value)
        } catch (e: Exception) {
            errorMessage.value = e.message
        }
        // Every Exception is caught above, so the busy flag is cleared on success and on failure
        // alike.
        isGenerating.value = false
    }
}
