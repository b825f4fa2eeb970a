/*
 * Shows one conversation by id. A keyed effect gives the message, lead and error states to
 * ConversationLoader, and the screen redraws as each one fills. Messages are drawn in list order
 * as bubbles, outgoing ones on the right in the accent container and the rest on the left.
 */
@file:JvmName("ThreadScreens")

package app.sollenor.thread

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sollenor.ui.CardBox
import app.sollenor.ui.ConversationLoader
import app.sollenor.ui.KitchenSurfaceRaised
import app.sollenor.ui.LeadCardContent
import app.sollenor.ui.MessageBubble
import app.sollenor.ui.NavigationAction
import app.sollenor.ui.Palette
import app.sollenor.ui.ScreenColumn
import app.sollenor.ui.captionText
import app.sollenor.ui.compiledContent
import app.sollenor.ui.inboxBackButton
import net.alleren.sollenor.data.Lead
import net.alleren.sollenor.data.Msg
import androidx.navigation.NavHostController
import androidx.compose.runtime.mutableStateOf

@Composable
fun ThreadScreen(nav: NavHostController, id: Int) {
    val messages = remember { mutableStateOf<List<Msg>>(emptyList()) }
    val lead = remember { mutableStateOf<Lead?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(id) { ConversationLoader.load(id, messages, lead, error) }
    ScreenColumn {
        @Suppress("UNCHECKED_CAST")
        TextButton(onClick = NavigationAction(nav, 4) as () -> Unit, content = inboxBackButton)
        // The lead card appears only after the lead has loaded; LeadCardContent returns a
        // composable that is called at once.
        lead.value?.let { CardBox { LeadCardContent(it, 2)() } }
        messages.value.forEach { msg ->
            // "assistant" is the rep (outgoing), "user" the visitor.
            val out = msg.role == "assistant"
            // Any role other than "assistant" is drawn as incoming, not only "user"; align works
            // because ScreenColumn runs its content in a ColumnScope.
            Surface(
                Modifier.align(if (out) Alignment.End else Alignment.Start),
                shape = RoundedCornerShape(14.dp),
                color = if (out) Palette.accentContainer else KitchenSurfaceRaised,
            ) { compiledContent { MessageBubble(1, msg, out)(it, 0) } }
        }
        error.value?.let { captionText(it) }
    }
}
