/*
 * Wraps one Error object, so the description sits nested under the error key.
 */
package app.social.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.response.ErrorResponse")
data class ErrorResponse(
    val error: Error
)
