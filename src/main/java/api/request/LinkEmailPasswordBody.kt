/*
 * Carries email, password and username; the promo agreement is sent as an Int under the key
 * promo_email_agreement.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.LinkEmailPasswordBody")
internal data class LinkEmailPasswordBody(
  val email: String,
  val password: String,
  @SerialName("promo_email_agreement")
  val promoEmailAgreement: Int,
  val username: String
)
