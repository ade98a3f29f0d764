/*
 * Sends attributes to set and removing_keys to drop in one body; publisher_project_id may be null.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.UpdateAttributesBody")
internal data class UpdateAttributesBody(
  val attributes: List<String>,
  @SerialName("publisher_project_id")
  val publisherProjectId: Int?,
  @SerialName("removing_keys")
  val removingKeys: List<String>
)
