/*
 * Decodes the operation_id key into operationId, a required non-null string.
 */
package app.social.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.response.StartPasswordlessAuthResponse")
data class StartPasswordlessAuthResponse(
    @SerialName("operation_id")
    val operationId: String
)
