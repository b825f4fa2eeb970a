package app.sollenor.ui

import androidx.compose.runtime.MutableState
import app.screens.AppScreens
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.EmailProviderSpec

internal suspend fun SaveApiKey(
    spec: EmailProviderSpec,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    keyInput: MutableState<String>,
    status: MutableState<String?>,
    resultState: MutableState<AuthResult?>
) {
    // The flag is reset at the end whether the save succeeds or fails, because the exception is
    // caught first.
    loading.value = true
    error.value = null
    try {
        Api.addEnrich(spec.key, keyInput.value.trim())
        status.value = "${spec.name} key saved"
        // The input is cleared only after a successful save, so a failed save keeps the typed key
        // for a retry.
        keyInput.value = ""
        AppScreens.loadEnrichMeta(resultState)
    } catch (e: Exception) { error.value = e.message }
    loading.value = false
}
