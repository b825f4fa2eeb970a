package app.sollenor.ui

import app.screens.loadEmailMeta
import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.EmailMeta
import net.alleren.sollenor.data.EmailProviderSpec
import androidx.compose.runtime.MutableState

class SaveEmailAccountJob(
    val spec: EmailProviderSpec,
    val saving: MutableState<Boolean>,
    val error: MutableState<String?>,
    val credential: MutableState<String>,
    val secret: MutableState<String>,
    val fromName: MutableState<String>,
    val fromEmail: MutableState<String>,
    val host: MutableState<String>,
    val port: MutableState<String>,
    val mode: MutableState<String>,
    val status: MutableState<String?>,
    val accounts: MutableState<EmailMeta?>,
    val emailMeta: MutableState<String>,
    val loadError: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * saving is set before the call and cleared after either outcome. A failed save keeps
     * credential and secret so the user can retry.
     */
    suspend fun run() {
        saving.value = true
        error.value = null
        try {
            Api.addEmailAccount(
                spec.key,
                credential.value,
                secret.value,
                fromName.value,
                fromEmail.value,
                host.value,
                port.value,
                mode.value,
            )
            status.value = "sending account saved"
            credential.value = ""
            secret.value = ""
            // If the reload throws, the success status has already been set and credential and
            // secret are already cleared. The message goes to error.
            loadEmailMeta(accounts, emailMeta, loadError)
        } catch (exc: java.lang.Exception) {
            error.value = exc.message
        }
        saving.value = false
    }
}
