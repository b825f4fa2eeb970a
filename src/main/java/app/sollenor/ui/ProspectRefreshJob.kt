/*
 * Reloads one prospect into the prospect holder through loadProspect; the message of any Exception
 * goes to error instead of propagating.
 */
package app.sollenor.ui

import net.alleren.sollenor.data.Prospect
import prospects.loadProspect
import androidx.compose.runtime.MutableState

class ProspectRefreshJob(
    val prospectId: Int,
    val prospect: MutableState<Prospect?>,
    val error: MutableState<String?>,
) {
    suspend fun run() {
        try {
            loadProspect(prospectId, prospect)
        } catch (exc: java.lang.Exception) {
            error.value = exc.message
        }
    }
}
