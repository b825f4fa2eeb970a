/*
 * Runs one practice turn. It marks the screen busy, sends the whole message history to
 * Api.dojoTurn, then rewrites the last message as the owner's scored line and appends the
 * prospect's reply. On failure only the error text is set.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Product

class DojoTurnCoroutine(
    private val product:   Product,
    private val ownerText: String,
    private val busy:      MutableState<Boolean>,
    private val err:       MutableState<String?>,
    private val messages:  MutableState<List<Triple<String, String, Any?>>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        busy.value = true
        err.value = null

        try {

            val history =
                messages.value.map { (role, text, _) ->
                    role to text
                }

            val (score, feedback, reply) =
                Api.dojoTurn(
                    product.id,
                    history
                )

            // the owner's line carries its score and feedback, the prospect's reply follows
            messages.value =
                messages.value.dropLast(1) +
                    Triple("owner", ownerText, score to feedback) +
                    Triple("prospect", reply, null)

        } catch (e: Exception) {

            err.value = e.message

        }

        busy.value = false
    }
}
