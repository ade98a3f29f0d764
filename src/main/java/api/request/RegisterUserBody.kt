/*
 * Serializable registration body with required username, email and password, plus an optional
 * consent flag, a promo agreement typed as Int, and optional nested profile fields.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.RegisterUserBody")
data class RegisterUserBody(
    val username: String,
    val email: String,
    val password: String,
    @SerialName("accept_consent")
    val acceptConsent: Boolean?,
    @SerialName("promo_email_agreement")
    val promoEmailAgreement: Int?,
    val fields: RegisterUserBodyFields?
) {
    /**
     * Secondary constructor for callers without profile details; it passes null for fields and
     * keeps the other values as given.
     */
    constructor(
        username: String,
        email: String,
        password: String,
        acceptConsent: Boolean?,
        promoEmailAgreement: Int?
    ) : this(username, email, password, acceptConsent, promoEmailAgreement, null)

    companion object
}
