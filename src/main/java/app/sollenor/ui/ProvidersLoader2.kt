/*
 * Fills the given states in a fixed order: keys and default provider, the provider list from
 * Api.providers, email metadata with booking URL and notify email, and then enrichment metadata.
 */
package app.sollenor.ui

import androidx.compose.runtime.MutableState
import app.screens.loadEmailMeta
import app.screens.loadEnrichMeta
import app.sollenor.keys.loadKeys
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.EmailMeta
import net.alleren.sollenor.data.EnrichMeta
import net.alleren.sollenor.data.KeyEntry
import net.alleren.sollenor.data.Provider

/**
 * Loads keys, providers, email and enrichment data into the given UI states.
 */


suspend fun loadProviders(
    keys: MutableState<List<KeyEntry>>,
    defaultProvider: MutableState<String?>,
    providersState: MutableState<List<Provider>>,
    emailMeta: MutableState<EmailMeta?>,
    bookingUrl: MutableState<String>,
    notifyEmail: MutableState<String>,
    enrichMeta: MutableState<EnrichMeta?>,
    errorState: MutableState<String?>
) = try
{
    loadKeys(keys, defaultProvider)
    providersState.value = Api.providers()
    loadEmailMeta(emailMeta, bookingUrl, notifyEmail)
    loadEnrichMeta(enrichMeta)
} catch (e: Exception) {
    // An exception stops the sequence at the failing step: earlier states keep their new values,
    // later ones keep their old values, and errorState receives only the message.
    errorState.value = e.message
}
