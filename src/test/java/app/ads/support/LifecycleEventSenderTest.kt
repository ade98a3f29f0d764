package app.ads.support

import ads.model.OperationType
import app.gateway.DynamicDeviceInfo
import app.gateway.UniversalResponse
import app.gateway.LifecycleEventType
import app.gateway.UniversalRequest
import app.gateway.UniversalRequestPayload
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.gatewayclient.GatewayClient
import java.lang.reflect.Proxy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import policy.RequestPolicy

/** The gateway initialization handler's lifecycle step: each change of the app's lifecycle goes to the gateway as a lifecycle event. */
class LifecycleEventSenderTest {
    private val sent = ArrayList<Pair<UniversalRequest, OperationType>>()

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val handler = LifecycleEventSetup(
        object : GetUniversalRequestForPayLoad {
            override suspend fun a(payload: UniversalRequestPayload): UniversalRequest {
                val request = UniversalRequest.newBuilder()
                request.i()
                UniversalRequest.setPayload(request.d as UniversalRequest, payload)
                return request.g() as UniversalRequest
            }
        },
        MainScope(),
        LifecycleDataSource { true },
        proxy<DeviceInfoRepository> { if (it == "getDynamicDeviceInfo") DynamicDeviceInfo.getDefaultInstance() else throw UnsupportedOperationException(it) },
        object : GatewayClient {
            override suspend fun request(request: UniversalRequest, requestPolicy: RequestPolicy, operationType: OperationType): UniversalResponse {
                sent += UniversalRequest.getDefaultInstance().parserForType.parseFrom(request.toByteArray()) as UniversalRequest to operationType
                return UniversalResponse.getDefaultInstance()
            }
        },
        object : GetRequestPolicy {
            override fun invoke() = RequestPolicy(60_000L)
        },
        GetByteStringId { ByteString.copyFromUtf8("event-1") },
        proxy<Logger> { throw UnsupportedOperationException(it) },
    )

    @Test
    fun eachLifecycleStateGoesToTheGatewayAsALifecycleEvent() {
        runBlocking {
            LifecycleEventSender(handler, null)(true)
            LifecycleEventSender(handler, null)(false)
        }

        assertEquals(2, sent.size)
        val foreground = sent[0].first.payload.lifecycleEventRequest
        assertEquals("event-1", foreground.eventId.toStringUtf8())
        assertEquals(LifecycleEventType.LIFECYCLE_EVENT_TYPE_FOREGROUND.number, foreground.typeValue)
        assertEquals(LifecycleEventType.LIFECYCLE_EVENT_TYPE_BACKGROUND.number, sent[1].first.payload.lifecycleEventRequest.typeValue)
        assertEquals(OperationType.UNIVERSAL_EVENT, sent[0].second)
        assertFalse(handler.loading.value as Boolean)
    }
}
