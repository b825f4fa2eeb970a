/*
 * Posts a new status string for one prospect through Api.prospectStatus, then reloads it with
 * loadProspect. If either call throws an Exception, its message goes to error, and a failed post
 * skips the reload.
 */
package app.sollenor.ui

import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Prospect
import prospects.loadProspect
import androidx.compose.runtime.MutableState

class ProspectStatusJob(
    val prospectId: Int,
    val status: String,
    val prospect: MutableState<Prospect?>,
    val error: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            Api.prospectStatus(prospectId, status)
            loadProspect(prospectId, prospect)
        } catch (exc: java.lang.Exception) {
            error.value = exc.message
        }
    }
}
