package app.sollenor.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Product

// Starts a dojo turn with an empty history, puts the reply into messages as
// the prospect's first message and sets started.

internal class RunDojoTurnAction(
    private val product: Product,
    private val busy: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val messages: MutableState<List<Triple<String, String, Any?>>>,
    private val started: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        busy.value = true
        errorState.value = null
        try {
            // An empty history requests the prospect's opening line.
            val reply = Api.dojoTurn(product.id, emptyList())
            val output: String = reply.third
            messages.value = listOf(Triple("prospect", output, null))
            started.value = true
        } catch (exception: Exception) {
            errorState.value = exception.message
        }
        // Reset after success and failure alike, so the busy flag never stays set.
        busy.value = false
    }
}
