package api.request

import kotlinx.serialization.Serializable

/**
 * Token secret and open id are nullable for providers that need only the access token.
 */
@Serializable
data class AuthBySocialTokenBody(
    val accessToken: String,
    val accessTokenSecret: String?,
    val openId: String?
) {
    /**
     * Shortcut for token-only sign-in; both optional fields become null.
     */
    constructor(accessToken: String) : this(accessToken, null, null)

    companion object
}
