/*
 * Serializable request body carrying a social access token, with an optional token secret and
 * openid, each mapped to a snake_case JSON key.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.AuthBySocialTokenBody")
data class AuthBySocialTokenBody(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("access_token_secret")
    val accessTokenSecret: String?,
    @SerialName("openid")
    val openId: String?
) {
    /**
     * Token-only form for callers without a secret or openid; both become null.
     */
    constructor(accessToken: String) : this(accessToken, null, null)

    companion object
}
