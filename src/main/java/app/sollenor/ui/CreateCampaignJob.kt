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
    private val titleState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val subjectState: MutableState<String>,
    private val bodyState: MutableState<String>,
    private val enabledState: MutableState<Boolean>,
    private val flagState: MutableState<Boolean>,
    private val formVisibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The flag is raised before the call and lowered at the end after either outcome. Clearing
        // errorState drops a stale message from an earlier attempt.
        submittingState.value = true
        errorState.value = null
        try {
            val campaignId = Api.addCampaign(
                product.id,
                titleState.value,
                descriptionState.value,
                subjectState.value,
                bodyState.value,
                enabledState.value,
                flagState.value
            )
            // Fields are cleared only after the campaign is created, so a failed submit keeps what
            // the user typed.
            formVisibleState.value = false
            subjectState.value = ""
            titleState.value = ""
            descriptionState.value = ""
            bodyState.value = ""
            navigator.navigate("campaign/$campaignId")
        } catch (exception: Exception) {
            errorState.value = exception.message
        }
        submittingState.value = false
    }
}
