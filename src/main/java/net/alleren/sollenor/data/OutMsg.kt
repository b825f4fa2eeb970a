/*
 * Serializable message record whose fields all have defaults: sent_at is null, the others empty
 * strings.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable

@Serializable
data class OutMsg(
    val direction: String = "",
    val subject: String = "",
    val body: String = "",
    val intent: String = "",
    val sent_at: String? = null,
    val created_at: String = ""
)
