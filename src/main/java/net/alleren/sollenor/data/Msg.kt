/*
 * Serializable message that needs role and text; created_at defaults to an empty string.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable

@Serializable
data class Msg(
    val role: String,
    val text: String,
    val created_at: String = ""
)
