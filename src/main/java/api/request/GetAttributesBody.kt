package api.request

import kotlinx.serialization.Serializable

/**
 * Keys lists which attributes to fetch; null project or user ids are sent as JSON null.
 */
@Serializable
internal data class GetAttributesBody(
  val keys: List<String>,
  val publisherProjectId: Int?,
  val userId: String?
)
