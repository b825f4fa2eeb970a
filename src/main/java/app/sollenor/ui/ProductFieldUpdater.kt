package app.sollenor.ui

import androidx.compose.runtime.MutableState
import net.alleren.sollenor.data.Product

// Writes an edited value into one field of a copy of [product]; [field] selects the field.
internal class ProductFieldUpdater(
    private val product: Product,
    private val state: MutableState<Product?>,
    private val field: Int,
) : (Any?) -> Unit {
    /**
     * Fields 0 to 5 expect a String in p1. Any other field expects a Boolean, which sets status to
     * "live" or "draft".
     */
    override fun invoke(p1: Any?) {
        when (field) {
            0 -> state.value = product.copy(name = p1 as String)
            1 -> state.value = product.copy(tagline = p1 as String)
            2 -> state.value = product.copy(description = p1 as String)
            3 -> state.value = product.copy(playbook = p1 as String)
            4 -> {
                // One entry per non-blank line, trimmed.
                val features = (p1 as String).lines().map { it.trim() }.filter { it.isNotEmpty() }
                // For example, "  a\n\n b " gives ["a", "b"].
                state.value = product.copy(features = features)
            }
            5 -> state.value = product.copy(pricing = p1 as String)
            else -> state.value = product.copy(status = if (p1 as Boolean) "live" else "draft")
        }
    }
}
