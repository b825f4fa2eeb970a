/*
 * Describes a prospect record for kotlinx.serialization, with campaign, product and fit details
 * and a thread of OutMsg entries.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that lacks any field, and fit_score
 * stays null when absent.
 */
@Serializable
data class Prospect(
    val id: Int = 0,
    val campaign_id: Int = 0,
    val name: String = "",
    val email: String = "",
    val company: String = "",
    val context: String = "",
    val status: String = "",
    val updated_at: String = "",
    val campaign_name: String = "",
    val product_name: String = "",
    val booking_url: String = "",
    val fit_score: Int? = null,
    val fit_note: String = "",
    val thread: List<OutMsg> = emptyList(),
)
