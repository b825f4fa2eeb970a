package app.sollenor.ui

import net.alleren.sollenor.data.Api
import prospects.loadProspect

class ProspectStatusJob(
    val prospectId: Int,
    val status: String,
    val prospect: J.c0_2<PMeta?>,
    val error: J.c0_2<String?>,
) {
    suspend fun run() {
        try {
            // The reload runs only after prospectStatus returns. If that call throws, prospect
            // keeps its old value.
            Api.prospectStatus(prospectId, status)
            loadProspect(prospectId, prospect)
        } catch (exc: java.lang.Exception) {
            error.value = exc.message
        }
    }
}
