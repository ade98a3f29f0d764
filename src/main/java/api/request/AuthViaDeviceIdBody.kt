/*
 * Serializable request body pairing a device string with its device_id for device-based
 * authentication; both fields are required strings.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.AuthViaDeviceIdBody")
data class AuthViaDeviceIdBody(
    val device: String,
    @SerialName("device_id")
    val deviceId: String
) {
    companion object
}
