package app.sollenor.auth

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine
import stubs.signin.SignInService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Starts the sign-in flow and suspends until the service calls back with an ID token; a failure
 * is thrown, and a cancel's message contains "cancel".
 */
suspend fun awaitSignInCallback(context: Context): String = suspendCancellableCoroutine { cont ->
    SignInService.start(context) { token, error ->
        if (token != null) cont.resume(token) else cont.resumeWithException(error ?: Exception("sign-in failed"))
    }
}
