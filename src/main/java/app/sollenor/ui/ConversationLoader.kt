/*
 * Loads a conversation by id into Compose state, or records the exception message in the error
 * state when the request fails.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Lead
import net.alleren.sollenor.data.Msg

internal object ConversationLoader {
    suspend fun load(
        conversationId: Int,
        messages: MutableState<List<Msg>>,
        lead: MutableState<Lead?>,
        error: MutableState<String?>,
    ) {
        try {
            // Only the second and third components of the result are read.
            val result = Api.conversation(conversationId)
            messages.value = result.second
            lead.value = result.third
        } catch (e: Exception) {
            error.value = e.message
        }
    }
}
