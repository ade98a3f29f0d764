package api.request

import kotlinx.serialization.Serializable

/**
 * Property name is the serialized field name; only the username is sent.
 */
@Serializable
data class ResendAccountConfirmationEmailBody(
    val username: String
) {
    companion object
}
