/*
 * Serializable record grouping provider specs, accounts and scalar settings.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode as empty or zero.
 */
@Serializable
data class EnrichMeta(
    val providers: List<EmailProviderSpec> = emptyList(),
    val accounts: List<DataAccount> = emptyList(),
    val default: String = "",
    val cron_url: String = "",
    val autopilot_last: Long = 0,
)
