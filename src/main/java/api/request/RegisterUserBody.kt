package api.request

import kotlinx.serialization.Serializable

/**
 * Mixes the registration fields; promoEmailAgreement is an Int here, unlike the Boolean in the
 * fields object.
 */
@Serializable
data class RegisterUserBody(
    val username: String,
    val email: String,
    val password: String,
    val acceptConsent: Boolean?,
    val promoEmailAgreement: Int?,
    val fields: RegisterUserBodyFields?
) {
    /**
     * Builds a body without the extra profile fields, leaving fields null.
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
