package api.request

import kotlinx.serialization.Serializable

/**
 * Nullable linkUrl is still serialized; kotlinx encodes null explicitly unless the Json instance
 * omits nulls.
 */
@Serializable
internal data class StartAuthByEmailBody(
  val linkUrl: String?,
  val email: String,
  val sendLink: Boolean
)
