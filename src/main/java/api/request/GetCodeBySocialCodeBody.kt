package api.request

import kotlinx.serialization.Serializable

/**
 * Wraps a single code string so it is sent as a JSON object, not a bare string.
 */
@Serializable
internal data class GetCodeBySocialCodeBody(
  val code: String
)
