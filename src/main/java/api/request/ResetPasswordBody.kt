package api.request

import kotlinx.serialization.Serializable

/**
 * Only the username is sent; property name is the serialized field name.
 */
@Serializable
data class ResetPasswordBody(
    val username: String
) {
    companion object
}
