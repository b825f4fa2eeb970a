/*
 * Serializable email settings: provider specs, accounts and string settings, each defaulting to
 * empty so absent keys still decode.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable

@Serializable
data class EmailMeta(
    val providers: List<EmailProviderSpec> = emptyList(),
    val accounts: List<EmailAccount> = emptyList(),
    val default: String = "",
    val inbound_url: String = "",
    val cron_url: String = "",
    val booking_url: String = "",
    val notify_email: String = "",
)
