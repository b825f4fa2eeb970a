package app.sollenor.ui

import app.screens.loadEmailMeta
import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.EmailMeta
import net.alleren.sollenor.data.EmailProviderSpec

class SaveEmailAccountJob(
    val spec: EmailProviderSpec,
    val saving: J.c0_2<Boolean>,
    val error: J.c0_2<String?>,
    val credential: J.c0_2<String>,
    val secret: J.c0_2<String>,
    val fromName: J.c0_2<String>,
    val fromEmail: J.c0_2<String>,
    val host: J.c0_2<String>,
    val port: J.c0_2<String>,
    val mode: J.c0_2<String>,
    val status: J.c0_2<String?>,
    val accounts: J.c0_2<EmailMeta?>,
    val emailMeta: J.c0_2<String>,
    val loadError: J.c0_2<String>,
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
