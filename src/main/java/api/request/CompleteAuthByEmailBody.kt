/*
 * Serializable request body sending a code, the operation_id it belongs to and an email; all three
 * are required non-null strings.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.CompleteAuthByEmailBody")
data class CompleteAuthByEmailBody(
    val code: String,
    @SerialName("operation_id")
    val operationId: String,
    val email: String
) {
    companion object
}
