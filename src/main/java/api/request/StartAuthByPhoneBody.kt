/*
 * Same shape as the email start body, with a nullable link_url and a send_link flag, but
 * phone_number in place of email.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.StartAuthByPhoneBody")
internal data class StartAuthByPhoneBody(
  @SerialName("link_url")
  val linkUrl: String?,
  @SerialName("phone_number")
  val phoneNumber: String,
  @SerialName("send_link")
  val sendLink: Boolean
)
