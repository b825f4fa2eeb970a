/*
 * Serializable record of string fields; each defaults to an empty string, so input with missing
 * keys still decodes.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable

@Serializable
data class EmailAccount(
    val provider: String = "",
    val from_email: String = "",
    val from_name: String = "",
    val reply_to: String = "",
    val endpoint: String = "",
    val username: String = "",
    val masked: String = ""
)
