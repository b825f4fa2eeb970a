package app.sollenor.ui

import androidx.compose.runtime.MutableState
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Lead

internal object ConversationLoader {
    suspend fun load(
        leadId: Int,
        messages: MutableState<List<ChatMessage>>,
        lead: MutableState<Lead?>,
        error: MutableState<String?>,
    ) {
        try {
            // Messages and lead come from one call, so either both update or, on failure, neither
            // does.
            val result = Api.conversation(leadId)
            messages.value = result.first
            lead.value = result.second
        } catch (e: Exception) {
            error.value = e.message
        }
    }
}
