/*
 * Serializable request body holding one required phone number, serialized under the phone_number
 * key.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.UpdateUserPhoneBody")
data class UpdateUserPhoneBody(
    @SerialName("phone_number")
    val phoneNumber: String
) {
    companion object
}
