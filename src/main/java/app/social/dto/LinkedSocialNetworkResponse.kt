package app.social.dto

import id.SocialPlatform
import kotlinx.serialization.Serializable

/**
 * Only socialId is required; socialNetwork may be null when the platform is absent.
 */
@Serializable
data class LinkedSocialNetworkResponse(
    val fullName: String?,
    val nickname: String?,
    val picture: String?,
    val socialNetwork: SocialPlatform?,
    val socialId: String
)
