/*
 * Builds the universal request for initialization by placing the shared initialization request
 * into a new UniversalRequestPayload builder and passing the resulting payload to
 * universalRequest, whose result is returned.
 */
package ads.recovery

import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.SharedInitializationRequestPayload
import app.gateway.UniversalRequest
import app.gateway.UniversalRequestPayload

public class SharedInitializationRequestBuilder(
    private val sharedPayload: SharedInitializationRequestPayload,
    private val universalRequest: GetUniversalRequestForPayLoad
) : GetInitializationRequest {

    override suspend fun a(): UniversalRequest {
        val initializationRequest = sharedPayload.b()
        val builder = UniversalRequestPayload.newBuilder()
        builder.i()
        // The initialization request is set before builder.g() is called, and g's result is the
        // payload passed on.
        UniversalRequestPayload.setInitializationRequest(builder.d as UniversalRequestPayload, initializationRequest)
        val payload = builder.g() as UniversalRequestPayload
        return universalRequest.a(payload)
    }
}
