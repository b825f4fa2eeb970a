package app.sollenor.ui

import net.alleren.sollenor.data.Prospect
import prospects.loadProspect

class ProspectRefreshJob(
    val prospectId: Int,
    val prospect: J.c0_2<Prospect?>,
    val error: J.c0_2<String?>,
) {
    /**
     * error is not cleared first, so an earlier message stays after a successful reload.
     */
    suspend fun run() {
        try {
            loadProspect(prospectId, prospect)
        } catch (exc: java.lang.Exception) {
            error.value = exc.message
        }
    }
}
