/*
 * Deletes the email account for account.provider through Api.delEmailAccount, then reloads the
 * email meta into emailMeta, bookingUrl and notifyEmail. invoke only calls delete, so the object
 * can be passed as a suspend block.
 */
package app.sollenor.ui

import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.EmailAccount
import net.alleren.sollenor.data.EmailMeta
import app.screens.loadEmailMeta
import androidx.compose.runtime.MutableState

class DeleteEmailAccountJob(
    private val account: EmailAccount,
    private val emailMeta: MutableState<EmailMeta?>,
    private val bookingUrl: MutableState<String>,
    private val notifyEmail: MutableState<String>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delete()

    suspend fun delete() {
        try {
            // If this call throws, the reload below is skipped and only errorState receives the
            // exception message.
            Api.delEmailAccount(account.provider)
            loadEmailMeta(emailMeta, bookingUrl, notifyEmail)
        } catch (e: Exception) {
            errorState.value = e.message
        }
    }
}
