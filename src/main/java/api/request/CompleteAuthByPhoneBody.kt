package api.request

import kotlinx.serialization.Serializable

/**
 * Serialized as the request body; property names become the JSON keys, so renaming one changes the
 * wire format.
 */
@Serializable
internal data class CompleteAuthByPhoneBody(
  val code: String,
  val operationId: String,
  val phoneNumber: String
)
