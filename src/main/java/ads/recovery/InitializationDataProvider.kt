/*
 * Assembles an InitializationData message from two sources: the request payload and the universal
 * request shared data. The shared initialization payload decides which of two
 * getInitializationRequestPayload calls produces the request, then the shared data is added and
 * the message is built.
 */
package ads.recovery

import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData
import com.unity3d.ads.core.domain.SharedInitializationRequestPayload
import app.gateway.InitializationData

/**
 * Builds [InitializationData] from the initialization request payload (reusing the shared
 * payload when one is available) and the shared universal request data.
 */
public class InitializationDataProvider(
    private val getInitializationRequestPayload: GetInitializationRequestPayload,
    private val sharedInitializationRequestPayload: SharedInitializationRequestPayload,
    private val getUniversalRequestSharedData: GetUniversalRequestSharedData,
) : GetInitializationData {
    public override suspend fun a(): InitializationData {
        val initializationDataBuilderImpl: InitializationData.Builder = InitializationData.newBuilder()
        val sharedPayload = sharedInitializationRequestPayload.a()

        // With no shared payload the request comes from a(); otherwise the existing shared payload
        // is handed to b() to produce it.
        val request =
            if (sharedPayload == null) {
                getInitializationRequestPayload.a()
            } else {
                getInitializationRequestPayload.b(sharedPayload)
            }

        initializationDataBuilderImpl.setRequest(request)
        val shared = getUniversalRequestSharedData.a()

        initializationDataBuilderImpl.setShared(shared)
        // The builder is created inside each call, so every call returns a new message and this
        // class keeps no state between calls.
        return initializationDataBuilderImpl.build()
    }
}
