/*
 * Pairs an auth_url with its provider, where provider may be null but the URL may not.
 */
package app.social.dto

import platform.SocialPlatform
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.response.LinksItem")
data class LinksItem(
    @SerialName("auth_url")
    val authUrl: String,
    val provider: SocialPlatform?
)
