package api.request

import kotlinx.serialization.Serializable

/**
 * Property name is the serialized field name for the phone update.
 */
@Serializable
data class UpdateUserPhoneBody(
    val phoneNumber: String
) {
    companion object
}
