package api.request

import kotlinx.serialization.Serializable

/**
 * Attributes to write and keys to delete travel in one request; either list may be empty.
 */
@Serializable
internal data class UpdateAttributesBody(
  val attributes: List<String>,
  val publisherProjectId: Int?,
  val removingKeys: List<String>
)
