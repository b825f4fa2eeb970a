/*
 * Fetches leads and then conversations into Compose state; an exception stores its message in
 * errState.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Conv
import net.alleren.sollenor.data.Lead

class LoadLeadsCoroutine(
    private val leadsState: MutableState<List<Lead>>,
    private val convsState: MutableState<List<Conv>>,
    private val errState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {

            leadsState.value = Api.leads()
            // Runs only after leads succeeded, so a failure here leaves the new leads beside the
            // old conversations.
            convsState.value = Api.conversations()

        } catch (e: Exception) {

            errState.value = e.message

        }
    }
}
