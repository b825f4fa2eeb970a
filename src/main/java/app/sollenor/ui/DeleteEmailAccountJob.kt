package app.sollenor.ui

import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.EmailAccount
import net.alleren.sollenor.data.EmailMeta
import app.screens.loadEmailMeta

class DeleteEmailAccountJob(
    private val account: EmailAccount,
    private val refreshState: J.c0_2<EmailMeta?>,
    private val listState: J.c0_2<String>,
    private val accountState: J.c0_2<String>,
    private val errorState: J.c0_2<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delete()

    /**
     * Removal is keyed by the account's provider. The list reloads only if the delete succeeds;
     * otherwise the message goes to errorState.
     */
    suspend fun delete() {
        try {
            Api.delEmailAccount(account.provider)
            loadEmailMeta(refreshState, listState, accountState)
        } catch (e: Exception) {
            errorState.setValue(e.message)
        }
    }
}
