/*
 * Starts email auth with a Boolean send_link flag and a link_url that may be null.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.StartAuthByEmailBody")
internal data class StartAuthByEmailBody(
  @SerialName("link_url")
  val linkUrl: String?,
  val email: String,
  @SerialName("send_link")
  val sendLink: Boolean
)
