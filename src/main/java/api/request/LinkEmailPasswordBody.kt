package api.request

import kotlinx.serialization.Serializable

/**
 * promoEmailAgreement is an Int, not a Boolean, so it serializes as a JSON number.
 */
@Serializable
internal data class LinkEmailPasswordBody(
  val email: String,
  val password: String,
  val promoEmailAgreement: Int,
  val username: String
)
