/*
 * Describes one page of a friend list, with entries under the data key and limit, offset and
 * total_count as plain integers.
 */
package app.social.dto

import platform.SocialPlatform
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each list entry goes through SocialFriendSerializer and may itself be null, while the list
 * cannot.
 */
@Serializable
@SerialName("com.privonor.lib_login.entity.response.SocialFriendsResponse")
data class SocialFriendsResponse(
    @SerialName("data")
    val friendsList: List<@Serializable(with = SocialFriendSerializer::class) SocialFriend?>,
    val limit: Int,
    val offset: Int,
    val platform: SocialPlatform?,
    @SerialName("total_count")
    val totalCount: Int,
    @SerialName("with_xl_uid")
    val withXlUid: Boolean?
)
