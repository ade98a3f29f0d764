/*
 * Wraps one code as the only field of a serialized request body.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.GetCodeBySocialCodeBody")
internal data class GetCodeBySocialCodeBody(
  val code: String
)
