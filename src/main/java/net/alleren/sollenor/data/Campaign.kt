/*
 * Models a serializable campaign record that nests its prospects and a map of named integer stats.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable

/**
 * Each property has a default, so input lacking a key still decodes and takes that default.
 */
@Serializable
data class Campaign(
    val id: Int = 0,
    val product_id: Int = 0,
    val name: String = "",
    val icp: String = "",
    val offer: String = "",
    val booking_url: String = "",
    val auto_handoff: Int = 0,
    val autopilot: Int = 0,
    val daily_cap: Int = 10,
    val status: String = "draft",
    val p_name: String = "",
    val p_accent: String = "#3B4FD8",
    val stats: Map<String, Int> = emptyMap(),
    val prospects: List<Prospect> = emptyList(),
)
