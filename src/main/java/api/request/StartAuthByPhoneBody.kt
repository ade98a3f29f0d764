package api.request

import kotlinx.serialization.Serializable

/**
 * Mirrors the email start body, with phoneNumber in place of email; field names are wire keys.
 */
@Serializable
internal data class StartAuthByPhoneBody(
  val linkUrl: String?,
  val phoneNumber: String,
  val sendLink: Boolean
)
