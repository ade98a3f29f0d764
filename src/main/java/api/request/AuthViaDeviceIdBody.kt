package api.request

import kotlinx.serialization.Serializable

/**
 * Both values are serialized under these property names; renaming changes the request.
 */
@Serializable
data class AuthViaDeviceIdBody(
    val device: String,
    val deviceId: String
) {
    companion object
}
