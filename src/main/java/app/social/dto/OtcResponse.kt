/*
 * Decodes an object that holds one non-null code string.
 */
package app.social.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.response.OtcResponse")
data class OtcResponse(
    val code: String
)
