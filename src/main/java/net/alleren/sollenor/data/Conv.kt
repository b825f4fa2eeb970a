/*
 * A serializable conversation summary in which every field except id has a default, so JSON
 * missing those keys still decodes.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable

@Serializable
data class Conv(
  val id: Int, val token: String = "", val last_msg: String = "",
  val n_msgs: Int = 0, val lead_email: String? = null,
  val last_at: String = "", val created_at: String = ""
)
