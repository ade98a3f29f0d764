package app.social.dto

import id.SocialPlatform
import kotlinx.serialization.Serializable

/**
 * provider is nullable, but authUrl must be present for decoding to succeed.
 */
@Serializable
data class LinksItem(
    val authUrl: String,
    val provider: SocialPlatform?
)
