package api.request

import kotlinx.serialization.Serializable

/**
 * Birthday is passed as a plain string; its format is not checked here.
 */
@Serializable
data class CheckUserAgeBody(
    val projectId: String,
    val birthday: String
) {
    companion object
}
