/*
 * Describes one linked social account, where socialId is the only property that cannot hold null.
 */
package app.social.dto

import platform.SocialPlatform
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys full_name and provider fill fullName and socialNetwork.
 */
@Serializable
@SerialName("com.privonor.lib_login.entity.response.LinkedSocialNetworkResponse")
data class LinkedSocialNetworkResponse(
    @SerialName("full_name")
    val fullName: String?,
    val nickname: String?,
    val picture: String?,
    @SerialName("provider")
    val socialNetwork: SocialPlatform?,
    @SerialName("social_id")
    val socialId: String
)
