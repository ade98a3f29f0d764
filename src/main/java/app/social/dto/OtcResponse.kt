package app.social.dto

import kotlinx.serialization.Serializable

/**
 * Single required code field; absence makes decoding throw.
 */
@Serializable
data class OtcResponse(
    val code: String
)
