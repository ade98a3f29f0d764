package ads.recovery

import app.gateway.InitializationData
import app.gateway.InitializationRequest
import app.gateway.SharedData
import com.google.protobuf.ByteString
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData
import com.unity3d.ads.core.domain.SharedInitializationRequestPayload
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The header bidding token's initialization data: a shared initialization payload is reused, not built anew. */
class InitializationDataProviderTest {
    private fun request(appId: String): InitializationRequest {
        val builder = InitializationRequest.newBuilder()
        builder.i()
        InitializationRequest.setGoogleAppId(builder.d as InitializationRequest, appId)
        return builder.g() as InitializationRequest
    }

    @Test
    fun aSharedPayloadIsBuiltOnAndTheDataSurvivesTheWire() = runBlocking {
        val payloads = object : GetInitializationRequestPayload {
            override suspend fun a(): InitializationRequest = request("fresh")
            override suspend fun b(shared: InitializationRequest): InitializationRequest =
                if (shared == request("shared")) request("from-shared") else request("other")
        }
        val shared = object : SharedInitializationRequestPayload {
            override suspend fun a(): InitializationRequest? = request("shared")
            override suspend fun b(): InitializationRequest = request("shared")
        }
        val sharedData = object : GetUniversalRequestSharedData {
            override suspend fun a(): SharedData {
                val builder = SharedData.newBuilder()
                builder.i()
                SharedData.setSessionToken(builder.d as SharedData, ByteString.copyFromUtf8("token"))
                return builder.g() as SharedData
            }
        }

        val data = InitializationDataProvider(payloads, shared, sharedData).a()
        val parsed = InitializationData.getDefaultInstance().parserForType.parseFrom(data.toByteArray())

        assertEquals(request("from-shared"), parsed.request)
        assertEquals("token", parsed.shared.sessionToken.toStringUtf8())
    }
}
