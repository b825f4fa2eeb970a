/*
 * A serializable dashboard snapshot whose counts default to zero and whose lists default to empty,
 * so partial JSON still decodes; each recent entry decodes as a Conv.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class Dash(
  val leads_week: Int = 0, val chats_today: Int = 0, val leads_total: Int = 0,
  val chats_total: Int = 0, val live_now: Int = 0, val top_products: List<JsonObject> = emptyList(),
  val recent: List<Conv> = emptyList(), val key_status: JsonObject? = null, val outbound: OutboundStats? = null
)
