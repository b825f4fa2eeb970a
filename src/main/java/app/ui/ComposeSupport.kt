/*
 * The first three screens, sign-in, activation and home, each keep their own remembered state and
 * hand it to action objects that do the backend work. Sign-in and activation launch those actions
 * from button clicks on the screen's main-thread scope, while activation and home load their data
 * in a LaunchedEffect(Unit) on first entry. Errors show as a caption at the end of each screen.
 */
@file:JvmName("ComposeSupport")

package app.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.sollenor.R
import app.sollenor.ui.CardBox
import app.sollenor.ui.ConvCardLambda
import app.sollenor.ui.DashboardCardContent
import app.sollenor.ui.LoadDashboardAction
import app.sollenor.ui.ModelChipsContent
import app.sollenor.ui.NavigationAction
import app.sollenor.ui.Palette
import app.sollenor.ui.ProvidersLoader
import app.sollenor.ui.SaveKeyAction
import app.sollenor.ui.ScreenColumn
import app.sollenor.ui.SignInAction
import app.sollenor.ui.StatusCardContent
import app.sollenor.ui.TextSecondary
import app.sollenor.ui.actionButton
import app.sollenor.ui.captionText
import app.sollenor.ui.compiledContent
import app.sollenor.ui.labeledTextField
import app.sollenor.ui.providerCardContent
import app.sollenor.ui.rememberContextScope
import app.sollenor.ui.sectionCard
import app.sollenor.ui.uppercaseLabel
import kotlinx.coroutines.launch
import net.alleren.sollenor.data.Dash
import net.alleren.sollenor.data.Provider
import androidx.navigation.NavHostController

/** Welcome: signs in and opens the session. */
@Composable
fun signInScreen(nav: NavHostController) {
    // LocalContext can only be read while composing, so it is captured here for the sign-in action
    // that runs later in a coroutine.
    val context = LocalContext.current
    val scope = rememberContextScope()
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    ScreenColumn {
        sectionCard("Welcome", stringResource(R.string.app_name), "Your sales rep: it answers visitors, runs outbound and drills you on objections.")
        // Each click launches its own coroutine; the button shows loading while the shared flag is
        // true.
        actionButton("Sign in", { scope.launch { SignInAction(context, nav, loading, error)() } }, Modifier.fillMaxWidth(), loading = loading.value)
        error.value?.let { captionText(it) }
    }
}

/** Activate: picks the AI provider and model, saves and tests its key, or skips to home. */
@Composable
fun activationScreen(nav: NavHostController) {
    val scope = rememberContextScope()
    val providers = remember { mutableStateOf<List<Provider>>(emptyList()) }
    val selected = remember { mutableStateOf<Provider?>(null) }
    val model = remember { mutableStateOf("") }
    val apiKey = remember { mutableStateOf("") }
    val endpoint = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, the load runs once when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) { ProvidersLoader(providers, selected, error).load() }
    ScreenColumn {
        sectionCard("Activate", "Connect your AI", "Pick a provider and a model, then paste its key.")
        // A card counts as selected when its id equals the selected provider's; with no selection
        // none does.
        providers.value.forEach { p -> CardBox { providerCardContent(p.id == selected.value?.id, p, selected, model)(this) } }
        // Model chips appear only after a provider is picked; the compiled lambda is called with a
        // null scope, the composer and 0.
        selected.value?.let { p -> compiledContent { ModelChipsContent(p, model, 0).invoke(null, it, 0) } }
        labeledTextField(apiKey.value, { apiKey.value = it }, "API key", isPassword = true, monospace = true)
        // Only a provider whose id is exactly "custom" shows the endpoint field; switching away
        // hides it, but endpoint keeps the typed value, which Save still passes on.
        if (selected.value?.id == "custom") labeledTextField(endpoint.value, { endpoint.value = it }, "Endpoint")
        actionButton("Save & test", {
            // With no provider selected the click does nothing, since the launch sits inside the
            // let.
            selected.value?.let { p -> scope.launch { SaveKeyAction(p, nav, saving, error, status, apiKey, model, endpoint)() } }
        }, Modifier.fillMaxWidth(), loading = saving.value)
        status.value?.let { Text(it, color = TextSecondary, style = MaterialTheme.typography.bodySmall) }
        error.value?.let { captionText(it) }
        TextButton(onClick = NavigationAction(nav, 6) as () -> Unit) { Text("Skip for now", color = Palette.muted) }
    }
}

/** Home: the dashboard, its recent conversations and the way to every other section. */
@Composable
fun homeScreen(nav: NavHostController) {
    val dash = remember { mutableStateOf<Dash?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) { LoadDashboardAction(dash, error)() }
    ScreenColumn {
        sectionCard("Home", stringResource(R.string.app_name), null)
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            // Each label navigates by its plain route string, pushing a new entry on the back
            // stack.
            listOf("inbox" to "Inbox", "studio" to "Studio", "catalog" to "Catalog", "campaigns" to "Campaigns", "settings" to "Settings")
                .forEach { (route, label) -> TextButton(onClick = { nav.navigate(route) }) { Text(label, color = Palette.accent) } }
        }
        dash.value?.let { d ->
            listOf(
                Triple("${d.leads_week}", "leads this week", false),
                Triple("${d.chats_today}", "chats today", false),
                Triple("${d.live_now}", "live now", d.live_now > 0),
                Triple("${d.leads_total}", "leads in total", false),
                Triple("${d.chats_total}", "chats in total", false),
            ).forEach { (n, label, hot) -> CardBox { StatusCardContent(n, label, hot)(this) } }
            CardBox { DashboardCardContent(d, nav, 0)(this) }
            CardBox { DashboardCardContent(d, nav, 1)(this) }
            // The heading is left out when there are no recent conversations, and the loop below
            // then draws nothing.
            if (d.recent.isNotEmpty()) uppercaseLabel("Recent")
            d.recent.forEach { conv -> CardBox { compiledContent { ConvCardLambda(nav, conv, 1)(this@CardBox, it, 0) } } }
        }
        error.value?.let { captionText(it) }
    }
}
