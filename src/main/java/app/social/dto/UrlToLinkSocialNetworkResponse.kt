/*
 * Decodes an object that holds one non-null url string.
 */
package app.social.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.response.UrlToLinkSocialNetworkResponse")
data class UrlToLinkSocialNetworkResponse(
    val url: String
)
