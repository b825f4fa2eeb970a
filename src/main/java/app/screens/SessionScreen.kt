@file:JvmName("AppScreens")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sollenor.ui.CardBox
import app.sollenor.ui.LoadProductsAction
import app.sollenor.ui.NavigationAction
import app.sollenor.ui.ProductClickAction
import app.sollenor.ui.ProviderRowContent
import app.sollenor.ui.ScreenColumn
import app.sollenor.ui.TextMuted
import app.sollenor.ui.TextPrimary
import app.sollenor.ui.TextSecondary
import app.sollenor.ui.actionButton
import app.sollenor.ui.captionText
import app.sollenor.ui.compiledContent
import app.sollenor.ui.labeledTextField
import app.sollenor.ui.rememberContextScope
import app.sollenor.ui.studioBackButton
import net.alleren.sollenor.data.Product
import androidx.navigation.NavHostController
import androidx.compose.runtime.mutableStateOf

/** Objection dojo: the prospect objects, the owner answers and gets a score and a note. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SessionScreen(nav: NavHostController) {
    val products = remember { mutableStateOf<List<Product>>(emptyList()) }
    val selected = remember { mutableStateOf<Product?>(null) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val messages = remember { mutableStateOf<List<Triple<String, String, Any?>>>(emptyList()) }
    val started = remember { mutableStateOf(false) }
    val input = remember { mutableStateOf("") }
    val scope = rememberContextScope()
    LaunchedEffect(Unit) { LoadProductsAction(products, selected, error)() }
    ScreenColumn {
        TextButton(onClick = NavigationAction(nav, 5) as () -> Unit, content = studioBackButton)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            compiledContent { ProviderRowContent(products, selected, 4).invoke(null, it, 0) }
        }
        if (!started.value) {
            actionButton(
                "Start",
                ProductClickAction(1, scope, selected, busy, error, messages, started) as () -> Unit,
                Modifier.fillMaxWidth(),
                loading = busy.value,
            )
        }
        messages.value.forEach { (role, text, scored) ->
            CardBox {
                Text(role, color = TextMuted, style = MaterialTheme.typography.labelSmall)
                Text(text, color = TextPrimary, style = MaterialTheme.typography.bodyMedium)
                (scored as? Pair<*, *>)?.let { (score, note) ->
                    Text("Score ${score ?: "–"} · $note", color = TextSecondary, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        labeledTextField(input.value, { input.value = it }, "Your answer", singleLine = false)
        actionButton(
            "Send",
            ProductClickAction(2, scope, selected, input, messages, busy, error) as () -> Unit,
            Modifier.fillMaxWidth(),
            loading = busy.value,
        )
        error.value?.let { captionText(it) }
    }
}
