/*
 * Serializable account record; fields missing from the input decode to empty strings or null.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable

@Serializable
data class DataAccount(
    val provider: String = "",
    val masked: String = "",
    val last_ok: Int? = null,
    val checked_at: String? = null
)
