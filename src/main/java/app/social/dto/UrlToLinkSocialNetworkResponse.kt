package app.social.dto

import kotlinx.serialization.Serializable

/**
 * Single required url; a body without it fails to decode.
 */
@Serializable
data class UrlToLinkSocialNetworkResponse(
    val url: String
)
