package net.alleren.sollenor.data

import kotlinx.serialization.Serializable
import N3.y_2

/**
 * Every field has a default, so an empty JSON object decodes.
 */
@Serializable
data class Dash(
  val leads_week: Int = 0, val chats_today: Int = 0, val leads_total: Int = 0,
  val chats_total: Int = 0, val live_now: Int = 0, val top_products: List<y_2> = emptyList(),
  val recent: List<Conv> = emptyList(), val key_status: y_2? = null, val outbound: OutboundStats? = null
)
