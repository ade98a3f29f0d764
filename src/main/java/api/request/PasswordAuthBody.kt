package api.request

import kotlinx.serialization.Serializable

/**
 * Sent as a serialized request body; property names become the field names.
 */
@Serializable
data class PasswordAuthBody(
    val username: String,
    val password: String
) {
    companion object
}
