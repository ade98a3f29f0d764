/*
 * Serializable profile block nested inside a registration body, where every field is required and
 * several are renamed to keys such as bday and country_name. Here promo_email_agreement is a
 * Boolean, while the outer body sends the same key as an Int.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.RegisterUserBodyFields")
data class RegisterUserBodyFields(
    val username: String,
    @SerialName("given_name")
    val givenName: String,
    @SerialName("family_name")
    val familyName: String,
    val nickname: String,
    @SerialName("bday")
    val dateOfBirth: String,
    val gender: String,
    @SerialName("country_name")
    val country: String,
    @SerialName("promo_email_agreement")
    val promoEmailAgreement: Boolean
) {
    companion object
}
