/*
 * Describes a user profile where id is the only non-null property, and ban and each group entry
 * use custom serializers.
 */
package app.social.dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * No SerialName is set here, so the fully qualified class name is the serial name, and the Kotlin
 * property names are the JSON keys unchanged.
 */
@Serializable
data class UserDetailsResponse(
    @Serializable(with = BanInfoSerializer::class)
    val ban: BanInfo?,
    val birthday: String?,
    val connectionInformation: String?,
    val country: String?,
    val email: String?,
    val username: String?,
    val externalId: String?,
    val firstName: String?,
    val gender: Gender?,
    val groups: List<@Serializable(with = GroupInfoSerializer::class) GroupInfo?>?,
    val id: String,
    val lastLoginTime: String?,
    val lastName: String?,
    val name: String?,
    val nickname: String?,
    val phone: String?,
    val picture: String?,
    val registrationTime: String?,
    val isAnonymous: Boolean?,
    val tag: String?
)
