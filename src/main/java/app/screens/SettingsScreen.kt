@file:JvmName("AppScreens")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sollenor.ui.AccountCardContent
import app.sollenor.ui.AccountToggleAction
import app.sollenor.ui.CardBox
import app.sollenor.ui.DangerSoft
import app.sollenor.ui.EmailAccountCard
import app.sollenor.ui.EmailProviderSaveAction
import app.sollenor.ui.FormSubmitAction
import app.sollenor.ui.Logout
import app.sollenor.ui.ModelChipsContent
import app.sollenor.ui.ProspectListLambda
import app.sollenor.ui.ProviderRowContent
import app.sollenor.ui.ProviderSpecAction
import app.sollenor.ui.ScreenColumn
import app.sollenor.ui.TextSecondary
import app.sollenor.ui.actionButton
import app.sollenor.ui.captionText
import app.sollenor.ui.clickableButton
import app.sollenor.ui.compiledContent
import app.sollenor.ui.labeledTextField
import app.sollenor.ui.loadProviders
import app.sollenor.ui.rememberContextScope
import app.sollenor.ui.saveDeliverySettings
import app.sollenor.ui.sectionCard
import app.sollenor.ui.titledText
import app.sollenor.ui.uppercaseLabel
import kotlinx.coroutines.launch
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.EmailMeta
import net.alleren.sollenor.data.EmailProviderSpec
import net.alleren.sollenor.data.EnrichMeta
import net.alleren.sollenor.data.KeyEntry
import net.alleren.sollenor.data.Provider
import net.alleren.sollenor.data.Store
import androidx.navigation.NavHostController
import androidx.compose.runtime.mutableStateOf

@Composable
private fun <T> state(initial: T) = remember { mutableStateOf(initial) }

@Composable
private fun note(text: String?) = text?.takeIf { it.isNotEmpty() }?.let {
    Text(it, color = TextSecondary, style = MaterialTheme.typography.bodySmall)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun chips(content: @Composable () -> Unit) = FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { content() }

/** Settings: the keyring, the sending accounts, delivery, enrichment and the account. */
@Composable
fun SettingsScreen(nav: NavHostController) {
    val scope = rememberContextScope()
    val keys = state<List<KeyEntry>>(emptyList())
    val defaultProvider = state<String?>(null)
    val keyTestMsg = state<String?>(null)
    val providers = state<List<Provider>>(emptyList())
    val selectedProvider = state<Provider?>(null)
    val model = state("")
    val keyInput = state("")
    val endpointInput = state("")
    val keySaving = state(false)
    val keyStatus = state<String?>(null)
    val emailMeta = state<EmailMeta?>(null)
    val emailSpec = state<EmailProviderSpec?>(null)
    val apiKey = state("")
    val password = state("")
    val host = state("")
    val username = state("")
    val fromEmail = state("")
    val fromName = state("")
    val replyTo = state("")
    val emailSaving = state(false)
    val emailStatus = state<String?>(null)
    val testBusy = state(false)
    val testResult = state<String?>(null)
    val bookingUrl = state("")
    val notifyEmail = state("")
    val deliveryResult = state("")
    val enrichMeta = state<EnrichMeta?>(null)
    val enrichSpec = state<EmailProviderSpec?>(null)
    val enrichKey = state("")
    val enrichSaving = state(false)
    val enrichStatus = state<String?>(null)
    val enrichTestBusy = state(false)
    val enrichTestResult = state("")
    val confirmDelete = state(false)
    val error = state<String?>(null)
    val emailFields = mapOf(
        "api_key" to apiKey, "password" to password, "host" to host, "username" to username,
        "from_email" to fromEmail, "from_name" to fromName, "reply_to" to replyTo,
    )
    LaunchedEffect(Unit) { loadProviders(keys, defaultProvider, providers, emailMeta, bookingUrl, notifyEmail, enrichMeta, error) }
    ScreenColumn {
        sectionCard("Settings", "Keyring", "The AI keys your rep works with.")
        keys.value.forEach { key ->
            CardBox { compiledContent { AccountCardContent(key, defaultProvider, scope, keyTestMsg, keys, error).invoke(null, it, 0) } }
        }
        note(keyTestMsg.value)
        chips { ProspectListLambda(providers, selectedProvider, model, 1)() }
        selectedProvider.value?.let { p -> chips { compiledContent { ModelChipsContent(p, model, 1).invoke(null, it, 0) } } }
        labeledTextField(keyInput.value, { keyInput.value = it }, "API key", isPassword = true, monospace = true)
        labeledTextField(endpointInput.value, { endpointInput.value = it }, "Endpoint (optional)")
        actionButton("Add key", {
            FormSubmitAction(scope, selectedProvider.value!!, keySaving, error, keyInput, model, endpointInput, keyStatus, keys, defaultProvider).invoke()
        }, Modifier.fillMaxWidth(), loading = keySaving.value, enabled = selectedProvider.value != null)
        note(keyStatus.value)

        uppercaseLabel("Sending accounts")
        emailMeta.value?.accounts?.forEach { acc ->
            CardBox { compiledContent { EmailAccountCard(acc, emailMeta, scope, testBusy, notifyEmail, testResult, bookingUrl, error)(this@CardBox, it, 0) } }
        }
        note(testResult.value)
        chips { compiledContent { ProviderRowContent(emailMeta, emailSpec, 3).invoke(null, it, 0) } }
        emailSpec.value?.let { spec ->
            note(spec.hint)
            spec.fields.forEach { f ->
                emailFields[f]?.let { s ->
                    labeledTextField(s.value, { s.value = it }, f.replace('_', ' '), isPassword = f == "api_key" || f == "password")
                }
            }
            actionButton("Save sending account", EmailProviderSaveAction(
                scope, spec, emailSaving, error, apiKey, password, host, username, fromEmail, fromName, replyTo,
                emailStatus, emailMeta, bookingUrl, notifyEmail,
            ) as () -> Unit, Modifier.fillMaxWidth(), loading = emailSaving.value)
        }
        note(emailStatus.value)
        emailMeta.value?.let { m ->
            titledText("Inbound webhook", m.inbound_url)
            titledText("Cron URL", m.cron_url)
        }

        uppercaseLabel("Delivery")
        labeledTextField(bookingUrl.value, { bookingUrl.value = it }, "Booking URL")
        labeledTextField(notifyEmail.value, { notifyEmail.value = it }, "Notify e-mail")
        actionButton("Save delivery settings", {
            scope.launch { saveDeliverySettings(bookingUrl, notifyEmail, deliveryResult, error) }
        }, Modifier.fillMaxWidth())
        note(deliveryResult.value)

        uppercaseLabel("Enrichment")
        enrichMeta.value?.accounts?.forEach { acc ->
            CardBox { compiledContent { AccountCardContent(acc, scope, enrichTestBusy, enrichTestResult, enrichMeta, error).invoke(null, it, 0) } }
        }
        chips { compiledContent { ProviderRowContent(enrichMeta, enrichSpec, 2).invoke(null, it, 0) } }
        labeledTextField(enrichKey.value, { enrichKey.value = it }, "Enrichment key", isPassword = true, monospace = true)
        actionButton("Save key", {
            ProviderSpecAction(scope, enrichSpec.value!!, enrichSaving, error, enrichKey, enrichStatus, enrichMeta).invoke()
        }, Modifier.fillMaxWidth(), loading = enrichSaving.value, enabled = enrichSpec.value != null)
        note(enrichStatus.value)
        note(enrichTestResult.value)

        uppercaseLabel("Account")
        titledText("Signed in as", listOfNotNull(Store.userName, Store.email).joinToString(" · "))
        clickableButton("Log out", {
            scope.launch {
                Logout()
                Store.clear()
                Api.token = null
                nav.navigate("welcome") { popUpTo(0) { inclusive = true } }
            }
        }, Modifier.fillMaxWidth())
        clickableButton(
            if (confirmDelete.value) "Tap again to delete everything" else "Delete account",
            AccountToggleAction(scope, confirmDelete, nav, error) as () -> Unit, Modifier.fillMaxWidth(), contentColor = DangerSoft,
        )
        error.value?.let { captionText(it) }
    }
}
