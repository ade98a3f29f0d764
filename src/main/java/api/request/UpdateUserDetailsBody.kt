/*
 * Holds user detail fields, all of them nullable; first and last name are serialized as first_name
 * and last_name, and the others keep their property names.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.UpdateUserDetailsBody")
internal data class UpdateUserDetailsBody(
  @SerialName("first_name")
  val firstName: String?,
  val gender: String?,
  @SerialName("last_name")
  val lastName: String?,
  val nickname: String?
)
