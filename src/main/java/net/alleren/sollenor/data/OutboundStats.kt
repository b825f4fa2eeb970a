/*
 * Holds outbound activity counts as a serializable value; fields missing from input decode as
 * zero.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable

@Serializable
data class OutboundStats(
    val campaigns: Int = 0,
    val sent: Int = 0,
    val replies: Int = 0,
    val booked: Int = 0,
)
