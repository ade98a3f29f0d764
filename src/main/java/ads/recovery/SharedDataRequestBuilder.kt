package ads.recovery

import app.gateway.UniversalRequest
import app.gateway.UniversalRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestCommonAttributes
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

/**
 * Wraps a payload in a universal request with the shared data read fresh for each request.
 */
class SharedDataRequestBuilder(
    val getUniversalRequestSharedData: GetUniversalRequestSharedData,
    val getUniversalRequestCommonAttributes: GetUniversalRequestCommonAttributes,
) : GetUniversalRequestForPayLoad {

    /**
     * The shared data is set before the payload on the same builder.
     */
    override suspend fun a(payload: UniversalRequestPayload): UniversalRequest {
        // Read again for every request and never cached, so each request carries the current
        // shared data.
        val sharedData = getUniversalRequestSharedData.a()
        return UniversalRequest.newBuilder().apply {
            i()
            UniversalRequest.setSharedData(d as UniversalRequest, sharedData)
            i()
            UniversalRequest.setPayload(d as UniversalRequest, payload)
        }.g() as UniversalRequest
    }
}
