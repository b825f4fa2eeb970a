package app.sollenor.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Product

// Starts a dojo turn with an empty history, puts the reply into resultState as
// the prospect's first message and sets doneState.

internal class RunDojoTurnAction(
    private val product: Product,
    private val savingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val resultState: MutableState<List<Triple<String, String, Any?>>>,
    private val doneState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        savingState.value = true
        errorState.value = null
        try {
            val productId: Int = product.id
            // An empty history requests the prospect's opening line.
            val reply = Api.dojoTurn(productId, emptyList())
            // The cast throws if third is null or not a String; the catch reports that as the
            // error.
            val output: String = reply.third as String
            resultState.value = listOf(Triple("prospect", output, null))
            doneState.value = true
        } catch (exception: Exception) {
            errorState.value = exception.message
        }
        // Reset after success and failure alike, so the saving flag never stays set.
        savingState.value = false
    }
}
