/*
 * Submits the campaign form for one product, reading every field from Compose state holders and
 * writing progress and error flags back to shared state. On success it hides the form, clears its
 * text fields and navigates to the new campaign's route. On failure it records the exception
 * message and leaves the form as typed.
 */
package app.sollenor.ui

import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Product
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

class CreateCampaignJob(
    private val product: Product,
    private val navigator: NavController,
    private val submittingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val nameState: MutableState<String>,
    private val icpState: MutableState<String>,
    private val offerState: MutableState<String>,
    private val bookingUrlState: MutableState<String>,
    private val autoHandoffState: MutableState<Boolean>,
    private val autopilotState: MutableState<Boolean>,
    private val formVisibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        submittingState.value = true
        // Clears any message left by an earlier attempt before the new request starts.
        errorState.value = null
        try {
            val campaignId = Api.addCampaign(
                product.id,
                nameState.value,
                icpState.value,
                offerState.value,
                bookingUrlState.value,
                autoHandoffState.value,
                autopilotState.value
            )
            // Runs only after addCampaign returns an id. The auto-handoff and autopilot toggles
            // are not reset, so they keep their values for the next form.
            formVisibleState.value = false
            offerState.value = ""
            nameState.value = ""
            icpState.value = ""
            bookingUrlState.value = ""
            // An id of 42, for example, gives the route "campaign/42".
            navigator.navigate("campaign/$campaignId")
        } catch (exception: Exception) {
            errorState.value = exception.message
        }
        submittingState.value = false
    }
}
