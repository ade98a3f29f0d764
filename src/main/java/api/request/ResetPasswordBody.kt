/*
 * Serializable request body with one required username field, serving as the password reset
 * payload.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.ResetPasswordBody")
data class ResetPasswordBody(
    val username: String
) {
    companion object
}
