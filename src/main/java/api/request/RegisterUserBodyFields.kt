package api.request

import kotlinx.serialization.Serializable

/**
 * Optional profile block; every property is required once this object is sent.
 */
@Serializable
data class RegisterUserBodyFields(
    val username: String,
    val givenName: String,
    val familyName: String,
    val nickname: String,
    val dateOfBirth: String,
    val gender: String,
    val country: String,
    val promoEmailAgreement: Boolean
) {
    companion object
}
