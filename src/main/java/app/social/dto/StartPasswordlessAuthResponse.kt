package app.social.dto

import kotlinx.serialization.Serializable

/**
 * Carries only the operationId; decoding fails if it is missing.
 */
@Serializable
data class StartPasswordlessAuthResponse(
    val operationId: String
)
