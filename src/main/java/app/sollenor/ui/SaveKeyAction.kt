package app.sollenor.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Provider
import net.alleren.sollenor.data.Store

// Saves the key for the provider, marks onboarding as done and tests the key;
// goes home when the test passes, otherwise reports the failure in statusState.

internal class SaveKeyAction(
    private val provider: Provider,
    private val navigator: NavController,
    private val savingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val statusState: MutableState<String?>,
    private val apiKeyInput: MutableState<String>,
    private val modelInput: MutableState<String>,
    private val endpointInput: MutableState<String>,
) {
    /**
     * Both status lines are cleared first, so a message left over from an earlier attempt never
     * shows alongside the new one.
     */
    suspend operator fun invoke() {
        savingState.value = true
        errorState.value = null
        statusState.value = null
        try {
            val id: String = provider.id
            val apiKey: String = apiKeyInput.value.trim()
            // The model is sent exactly as typed; only the key and endpoint are trimmed.
            val model: String = modelInput.value
            val endpoint: String = endpointInput.value.trim()
            val masked: String = Api.addKey(id, apiKey, model, endpoint)
            // Onboarding counts as done once the key is stored, even if the test below fails.
            Store.onboarded = true
            statusState.value = "key saved as ${masked} — checking it…"
            val result = Api.testKey(id)
            // popUpTo(0) inclusive empties the back stack, so Back cannot return to this screen.
            if (result.first) navigator.navigate("home") { popUpTo(0) { inclusive = true } }
            else statusState.value = "saved ${masked} but the test failed: ${result.second} — you can fix it in Settings."
        } catch (exception: Exception) {
            errorState.value = exception.message
        }
        savingState.value = false
    }
}
