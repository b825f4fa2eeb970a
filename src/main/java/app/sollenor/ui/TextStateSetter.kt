package app.sollenor.ui

import androidx.compose.runtime.MutableState

class TextStateSetter(
    private val variant: Int,
    private val state: MutableState<*>
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // variants 5 and 6 store a flag, every other variant stores text
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = when (variant) {
            5, 6 -> value as Boolean
            else -> value as String
        }
    }
}
