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
    val apiKey: MutableState<String>,
    val password: MutableState<String>,
    val host: MutableState<String>,
    val username: MutableState<String>,
    val fromEmail: MutableState<String>,
    val fromName: MutableState<String>,
    val replyTo: MutableState<String>,
    val status: MutableState<String?>,
    val emailMeta: MutableState<EmailMeta?>,
    val bookingUrl: MutableState<String>,
    val notifyEmail: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * saving is set before the call and cleared after either outcome. A failed save keeps
     * apiKey and password so the user can retry.
     */
    suspend fun run() {
        saving.value = true
        error.value = null
        try {
            Api.addEmailAccount(
                spec.key,
                apiKey.value,
                password.value,
                host.value,
                username.value,
                fromEmail.value,
                fromName.value,
                replyTo.value,
            )
            status.value = "sending account saved"
            apiKey.value = ""
            password.value = ""
            // If the reload throws, the success status has already been set and apiKey and
            // password are already cleared. The message goes to error.
            loadEmailMeta(emailMeta, bookingUrl, notifyEmail)
        } catch (exc: java.lang.Exception) {
            error.value = exc.message
        }
        saving.value = false
    }
}
