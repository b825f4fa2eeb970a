/*
 * Serializable provider record: decoding requires id and name, while models and hint may be
 * absent.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable

@Serializable data class Provider(val id: String, val name: String, val models: List<String> = emptyList(), val hint: String = "")
