/*
 * Serializable lead record that needs only id; missing fields decode to empty strings or null.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable

@Serializable
data class Lead(
    val id: Int,
    val conv_id: Int? = null,
    val product_key: String = "",
    val name: String = "",
    val email: String = "",
    val created_at: String = ""
)
