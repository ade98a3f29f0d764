/*
 * Serializable request body with an action string and a target user id, which is sent under the
 * JSON key user.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.UpdateUserFriendsRequest")
data class UpdateUserFriendsRequest(
    val action: String,
    @SerialName("user")
    val userId: String
) {
    companion object
}
