/*
 * Serializable request body sending a project_id and a birthday string under the dob key; nothing
 * here checks the date's format.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.privonor.lib_login.entity.request.CheckUserAgeBody")
data class CheckUserAgeBody(
    @SerialName("project_id")
    val projectId: String,
    @SerialName("dob")
    val birthday: String
) {
    companion object
}
