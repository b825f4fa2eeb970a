/*
 * Holds a serializable set of text settings; fields missing from input decode as empty.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable

@Serializable
data class Playbook(
    val system_prompt: String = "",
    val voice: String = "",
    val objections: List<String> = emptyList(),
)
