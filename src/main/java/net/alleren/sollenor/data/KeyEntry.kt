/*
 * Serializable record in which only provider must be present; the other strings default to empty,
 * and last_ok and checked_at default to null.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable

@Serializable
data class KeyEntry(
    val provider: String,
    val masked: String = "",
    val model: String = "",
    val endpoint: String = "",
    val last_ok: Int? = null,
    val checked_at: String? = null,
)
