/*
 * Drives sign-in: it waits for an ID token, exchanges it through Api.session, then persists the
 * token, email and name in Store. The token is also set on Api for later calls. loadingState
 * brackets the whole run and is reset on both paths.
 */
package app.sollenor.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.sollenor.auth.awaitSignInCallback
import kotlinx.coroutines.withTimeout
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.ApiException
import net.alleren.sollenor.data.SessionUser
import net.alleren.sollenor.data.Store

// Runs the sign-in (90 s timeout), opens the session, stores it and routes to
// the activate screen.

internal class SignInAction(
    private val context: Context,
    private val navigator: NavController,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) {
    suspend operator fun invoke() {
        loadingState.value = true
        errorState.value = null
        try {
            // If no token arrives within 90,000 ms, withTimeout throws, and the catch below
            // reports the failure.
            val idToken: String = withTimeout(timeMillis = 90_000L) { awaitSignInCallback(context) }
            val session = Api.session(idToken)
            val token: String = session.first
            val user: SessionUser = session.second
            Store.session = token
            Store.email = user.email
            Store.userName = user.name
            Api.token = token
            // popUpTo(0) with inclusive set clears the back stack, so Back cannot return to
            // sign-in.
            navigator.navigate("activate") { popUpTo(0) { inclusive = true } }
        } catch (exception: Exception) {
            // ApiException messages pass through unchanged. Other errors map to "sign-in
            // cancelled" if their message contains "cancel" in any case, and otherwise to "sign-in
            // failed —" plus at most 120 characters of the message.
            errorState.value = when (exception) {
                is ApiException -> exception.message
                else -> if (exception.message?.contains("cancel", ignoreCase = true) == true) "sign-in cancelled" else "sign-in failed — ${exception.message?.take(n = 120)}"
            }
        }
        loadingState.value = false
    }
}
