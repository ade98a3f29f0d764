package app.social.dto

import kotlinx.serialization.Serializable

/**
 * Inner payload of ErrorResponse; description is required, so decoding fails without it.
 */
@Serializable
data class Error(
    val description: String
)
