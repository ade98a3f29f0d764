package api.request

import kotlinx.serialization.Serializable

/**
 * All three values are required; the code pairs with the operation id.
 */
@Serializable
data class CompleteAuthByEmailBody(
    val code: String,
    val operationId: String,
    val email: String
) {
    companion object
}
