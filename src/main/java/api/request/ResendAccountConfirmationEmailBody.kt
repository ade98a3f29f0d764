/*
 * Serializable request body with a single required username field, named for resending an account
 * confirmation email.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.ResendAccountConfirmationEmailBody")
data class ResendAccountConfirmationEmailBody(
    val username: String
) {
    companion object
}
