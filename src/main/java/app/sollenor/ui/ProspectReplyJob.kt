/*
 * Sends the reply text for one prospect through Api.prospectReply, shows the returned intent and
 * detail in notice, then reloads the prospect. sending stays true for the whole call, and error is
 * cleared first and then receives any exception message.
 */
package app.sollenor.ui

import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Prospect
import prospects.loadProspect
import androidx.compose.runtime.MutableState

class ProspectReplyJob(
    val prospectId: Int,
    val sending: MutableState<Boolean>,
    val error: MutableState<String?>,
    val reply: MutableState<String>,
    val notice: MutableState<String?>,
    val prospect: MutableState<Prospect?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        sending.value = true
        error.value = null
        try {
            val (intent, detail) = Api.prospectReply(prospectId, reply.value)
            notice.value = "Intent: " + intent + " — " + detail
            // reply is cleared only after the call succeeds, so a failure keeps the typed text.
            reply.value = ""
            loadProspect(prospectId, prospect)
        } catch (exc: java.lang.Exception) {
            error.value = exc.message
        }
        sending.value = false
    }
}
