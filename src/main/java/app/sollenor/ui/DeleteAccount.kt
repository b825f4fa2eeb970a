package app.sollenor.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.navOptions
import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Store

internal class DeleteAccount(private val navigator: NavController, private val error: MutableState<String?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            Api.deleteAccount()
            // Local data and the token are cleared only after the server deletion succeeds. On failure
            // the session stays and the error is shown.
            Store.clear()
            Api.token = null
            // launchSingleTop avoids stacking a second welcome screen when it is already on top;
            // popUpTo(0) inclusive empties the back stack, so Back cannot return to the deleted account.
            navigator.navigate("welcome", navOptions { launchSingleTop = true; popUpTo(0) { inclusive = true } })
        } catch (e: Exception) { error.value = e.message }
    }
}
