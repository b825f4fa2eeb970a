/*
 * Sends a test email to the notifyEmail address through Api.testEmail and writes a sent or failed
 * message to testResult. It then reloads the email meta. loadingState is raised for the whole run,
 * and exceptions go to errorState. invoke only calls test, so the object can run as a suspend
 * block.
 */
package app.sollenor.ui

import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.EmailMeta
import app.screens.loadEmailMeta
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import androidx.compose.runtime.MutableState

class TestEmailJob(
    private val loadingState: MutableState<Boolean>,
    private val notifyEmail: MutableState<String>,
    private val testResult: MutableState<String?>,
    private val emailMeta: MutableState<EmailMeta?>,
    private val bookingUrl: MutableState<String>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = test()


    suspend fun test() {
        // errorState is not cleared here, so an earlier error stays visible after a successful
        // test.
        loadingState.value = true
        try {
            val value = notifyEmail.value
            val raw = Api.testEmail(value)
            // The test counts as sent only when "ok" is present and its booleanOrNull is true. A
            // missing or other value shows "test failed".
            val okElement = raw["ok"] as JsonElement?
            val message: String =
                if (okElement != null && okElement.jsonPrimitive.booleanOrNull == true) {
                    // The address is read again after the call. If it is empty, the text becomes
                    // "test sent — check your inbox", otherwise the address is appended.
                    val current = notifyEmail.value
                    "test sent — check "
                            .plus(if (current.length != 0) current else "your inbox")
                } else {
                    "test failed"
                }
            // If "ok" holds an object or array, jsonPrimitive throws, so errorState gets the
            // message and testResult is not updated.
            testResult.value = message
            loadEmailMeta(emailMeta, bookingUrl, notifyEmail)
        } catch (e: Exception) {
            errorState.value = e.message
        }
        // This runs after success and after a caught Exception, so the loading flag is cleared in
        // both cases.
        loadingState.value = false
    }
}
