package app.ads.support

import ads.model.OperationType
import ads.runtime.DiagnosticEventRepositoryImpl
import android.os.Looper
import app.device.DataStoreProvider
import app.device.StringStoreAccessor
import app.di.ServiceModule
import app.di.ServiceKey
import app.di.ServiceLocator
import app.gateway.DiagnosticEvent
import app.gateway.DiagnosticEventType
import app.gateway.UniversalResponse
import app.gateway.NativeConfiguration
import app.gateway.PolicyConfig
import app.gateway.RetryPolicy
import app.gateway.SharedData
import app.gateway.Timestamps
import app.gateway.UniversalRequest
import app.gateway.UniversalRequestPayload
import app.session2.OmidHandler
import app.session2.WorkManagerFallbackCheck
import appcontext.AdFormatHelper
import appcontext.AdLoadHandler
import com.google.protobuf.Timestamp
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.gatewayclient.GatewayClient
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import policy.RequestPolicy

/**
 * The diagnostic events that the repository flushes go out to the gateway: the setup, once started,
 * puts each batch in one request for its work job; where WorkManager cannot run (here: no app
 * context yet) it sends that request itself through the "diagnostics" sender. A flush right after
 * the start reaches it, though the setup's scope has not run yet.
 */
@RunWith(RobolectricTestRunner::class)
class DiagnosticEventSetupTest {
    private val sent = Collections.synchronizedList(mutableListOf<Pair<OperationType, Int>>())

    @After
    fun clear() {
        ServiceLocator.instance.services.clear()
        AdFormatHelper.appContext = null
    }

    private fun otherPolicy(): PolicyConfig {
        val retry = RetryPolicy.newBuilder()
        retry.i()
        RetryPolicy.setMaxDuration(retry.d as RetryPolicy, 60_000)
        val policy = PolicyConfig.newBuilder()
        policy.i()
        PolicyConfig.setRetryPolicy(policy.d as PolicyConfig, retry.g() as RetryPolicy)
        return policy.g() as PolicyConfig
    }

    private fun event(type: DiagnosticEventType): DiagnosticEvent {
        val event = DiagnosticEvent.newBuilder()
        event.i()
        DiagnosticEvent.setEventType(event.d as DiagnosticEvent, type)
        return event.g() as DiagnosticEvent
    }

    @Test
    fun aFlushedBatchGoesToTheGatewayAsOneDiagnosticEventRequest() {
        val container = ServiceLocator.instance
        container.services.clear()
        ServiceModule.register(container)
        container.services[ServiceKey(DiagnosticEventFactory::class)] = lazyOf(DiagnosticEventFactory { Timestamps.getDefaultInstance() })
        container.services[ServiceKey(GatewayClient::class)] = lazyOf(object : GatewayClient {
            override suspend fun request(request: UniversalRequest, requestPolicy: RequestPolicy, operationType: OperationType): UniversalResponse {
                sent += operationType to request.payload.diagnosticEventRequest.batchList.size
                return UniversalResponse.getDefaultInstance()
            }
        })
        val session: SessionRepository = container.get(ServiceKey(SessionRepository::class))
        val configuration = NativeConfiguration.newBuilder()
        configuration.i()
        NativeConfiguration.setOtherPolicy(configuration.d as NativeConfiguration, otherPolicy())
        session.setNativeConfiguration(configuration.g() as NativeConfiguration)

        val withTimestamps = object : GetUniversalRequestForPayLoad {
            override suspend fun a(payload: UniversalRequestPayload): UniversalRequest {
                val timestamps = Timestamps.newBuilder()
                timestamps.i()
                Timestamps.setTimestamp(timestamps.d as Timestamps,
                    Timestamp.newBuilder().setSeconds(System.currentTimeMillis() / 1000).build())
                val shared = SharedData.newBuilder()
                shared.i()
                SharedData.setTimestamps(shared.d as SharedData, timestamps.g() as Timestamps)
                val request = UniversalRequest.newBuilder()
                request.i()
                UniversalRequest.setSharedData(request.d as UniversalRequest, shared.g() as SharedData)
                UniversalRequest.setPayload(request.d as UniversalRequest, payload)
                return request.g() as UniversalRequest
            }
        }
        val repository = DiagnosticEventRepositoryImpl(DiagnosticEventFactory { Timestamps.getDefaultInstance() })
        val setup = DiagnosticEventSetup(
            withTimestamps,
            object : UniversalRequestCoordinator {},
            Dispatchers.Main,
            repository,
            StringStoreAccessor(DataStoreProvider(AdLoadHandler(), Dispatchers.IO)),
            OmidHandler(AdLoadHandler()),
            container.get(ServiceKey("diagnostics", GatewayRequestSender::class)),
            container.get(ServiceKey("other_req", GetRequestPolicy::class)),
            WorkManagerFallbackCheck(AdLoadHandler(), session, container.get(ServiceKey(com.unity3d.ads.core.domain.SendDiagnosticEvent::class))),
        )
        setup.loadAndStart()
        repository.addDiagnosticEvent(event(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_TRANSACTION_SUCCESS_TIME))
        repository.addDiagnosticEvent(event(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_TRANSACTION_FAILURE_TIME))
        repository.flush()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(OperationType.DIAGNOSTIC_EVENT to 2), sent.toList())
    }
}
