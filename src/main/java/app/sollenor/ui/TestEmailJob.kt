package app.sollenor.ui

import kotlinx.coroutines.CoroutineScope
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.EmailMeta
import app.screens.loadEmailMeta
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

class TestEmailJob(
    private val loadingState: J.c0_2<Boolean>,
    private val emailInput: J.c0_2<String>,
    private val resultState: J.c0_2<String?>,
    private val progressState: J.c0_2<EmailMeta?>,
    private val sentState: J.c0_2<String>,
    private val errorState: J.c0_2<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = test()


    suspend fun test() {
        loadingState.setValue(true)
        try {
            val value = emailInput.getValue() as String
            val raw = Api.testEmail(value)
            // The test counts as sent only when "ok" is present and its booleanOrNull is true. A
            // missing or other value shows "test failed".
            val okElement = raw["ok"] as JsonElement?
            val str: String =
                if (okElement != null && okElement.jsonPrimitive.booleanOrNull == true) {
                    // Re-read after the suspending call, so the message names what the field holds
                    // now, or "your inbox" when it is empty.
                    val current = emailInput.getValue() as String
                    "test sent — check "
                            .plus(if (current.length != 0) current else "your inbox")
                } else {
                    "test failed"
                }
            resultState.setValue(str)
            loadEmailMeta(progressState, sentState, emailInput)
        } catch (e: Exception) {
            errorState.setValue(e.message)
        }
        loadingState.setValue(false)
    }
}
