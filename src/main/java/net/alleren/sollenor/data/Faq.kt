/*
 * Serializable pair of strings q and a; both default to empty when absent.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable

@Serializable
data class Faq(val q: String = "", val a: String = "")
