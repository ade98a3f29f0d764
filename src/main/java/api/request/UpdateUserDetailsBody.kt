package api.request

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a caller can fill only the details it has.
 */
@Serializable
internal data class UpdateUserDetailsBody(
  val firstName: String?,
  val gender: String?,
  val lastName: String?,
  val nickname: String?
)
