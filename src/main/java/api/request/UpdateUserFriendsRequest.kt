package api.request

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized field names; renaming one changes the request.
 */
@Serializable
data class UpdateUserFriendsRequest(
    val action: String,
    val userId: String
) {
    companion object
}
