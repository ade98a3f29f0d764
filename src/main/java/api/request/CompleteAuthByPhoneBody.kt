/*
 * Pairs a received code with its operation ID and phone number, serialized under the keys
 * operation_id and phone_number.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.CompleteAuthByPhoneBody")
internal data class CompleteAuthByPhoneBody(
  val code: String,
  @SerialName("operation_id")
  val operationId: String,
  @SerialName("phone_number")
  val phoneNumber: String
)
