package app.social.dto

import id.SocialPlatform
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SocialFriendsResponse(
    val friendsList: List<@Contextual Any>,
    val limit: Int,
    val offset: Int,
    val platform: SocialPlatform?,
    val totalCount: Int,
    val withXlUid: Boolean?
)
