/*
 * Serializable request body holding a username and password pair, both required and sent under
 * their own names.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.PasswordAuthBody")
data class PasswordAuthBody(
    val username: String,
    val password: String
) {
    companion object
}
