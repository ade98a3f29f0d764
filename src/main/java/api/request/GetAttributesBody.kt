/*
 * Requests attributes by a list of keys; the project and user IDs may be null, but they have no
 * defaults, so callers must always pass them.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.GetAttributesBody")
internal data class GetAttributesBody(
  val keys: List<String>,
  @SerialName("publisher_project_id")
  val publisherProjectId: Int?,
  @SerialName("user_id")
  val userId: String?
)
