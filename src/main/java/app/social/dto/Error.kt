/*
 * Holds the error text that ErrorResponse wraps as its error field.
 */
package app.social.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.response.Error")
data class Error(
    val description: String
)
