package app.social.dto

import kotlinx.serialization.Serializable

/**
 * Wraps Error, so the JSON nests the description under an error key.
 */
@Serializable
data class ErrorResponse(
    val error: Error
)
