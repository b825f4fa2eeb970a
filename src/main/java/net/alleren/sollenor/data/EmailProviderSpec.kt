/*
 * Provider spec; decoding requires key and name, while fields and hint default to empty.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable

@Serializable
data class EmailProviderSpec(
    val key: String,
    val name: String,
    val fields: List<String> = emptyList(),
    val hint: String = "",
)
