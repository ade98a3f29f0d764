package app.ads.support

import ads.error.AdException
import ads.model.LoadFailure
import ads.runtime.EventFlowHolder
import app.gateway.CampaignState
import app.gateway.DynamicDeviceInfo
import app.gateway.ErrorCode
import app.gateway.OperativeEventErrorData
import app.gateway.OperativeEventErrorType
import app.gateway.OperativeEventType
import app.gateway.Pii
import app.gateway.StaticDeviceInfo
import app.gateway.UniversalRequestPayload
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepositoryImpl
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.log.Logger
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A failed load goes out as a load_error operative event on the flow that the event setup sends. */
class OperativeLoadErrorReporterTest {
    private val device = object : DeviceInfoRepository {
        override fun getAllowedPii(): MutableStateFlow<*> = MutableStateFlow(null)
        override fun getStaticDeviceInfo(): StaticDeviceInfo = StaticDeviceInfo.getDefaultInstance()
        override fun getDynamicDeviceInfo(): DynamicDeviceInfo = DynamicDeviceInfo.getDefaultInstance()
        override fun fetchDynamicDeviceInfo(): DynamicDeviceInfo = DynamicDeviceInfo.getDefaultInstance()
        override fun getPii(): Pii = Pii.getDefaultInstance()
        override fun collectInfo(): Any = Unit
    }
    private val campaigns = Proxy.newProxyInstance(CampaignRepository::class.java.classLoader, arrayOf(CampaignRepository::class.java)) { _, method, _ ->
        if (method.name == "getCampaignState") CampaignState.getDefaultInstance() else throw UnsupportedOperationException(method.name)
    } as CampaignRepository
    private val logger = object : Logger {
        override fun c(message: String?, error: Throwable?) {}
        override fun f(message: String?, error: Throwable?) { throw AssertionError(message, error) }
        override fun g(message: String?) {}
        override fun error(message: String?, error: Throwable?) {}
    }
    private val events = EventFlowHolder()
    private val reporter = OperativeLoadErrorReporter(
        SafeCallbackHandler(events, CallbackInvoker(GetByteStringId { ByteString.copyFromUtf8("event-1") }, device, SessionRepositoryImpl(), campaigns)),
        logger,
    )
    private val opportunity = ByteString.copyFromUtf8("opportunity-1")

    @Test
    fun aTimedOutLoadIsSentAsALoadErrorOfTypeTimeout() {
        runBlocking {
            reporter.report(LoadFailure(ErrorCode.PUBLIC_ERROR_CODE_TIMEOUT, "load timed out", reason = "timeout"), opportunity, null, true)
        }

        val payload = events.eventsFlow.replayCache.single() as UniversalRequestPayload
        assertTrue(payload.hasOperativeEvent())
        val event = payload.operativeEvent
        assertEquals(OperativeEventType.OPERATIVE_EVENT_TYPE_LOAD_ERROR, event.eventType)
        assertEquals(ByteString.copyFromUtf8("event-1"), event.eventId)
        assertEquals(opportunity, event.impressionOpportunityId)
        assertEquals(app.gateway.AdFormat.AD_FORMAT_BANNER, event.adFormat)
        assertFalse(event.hasPlayerServerId())
        val errorData = OperativeEventErrorData.newBuilder()
            .setErrorType(OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_TIMEOUT)
            .setMessage("load timed out")
            .build()
        assertEquals(errorData.toByteString(), event.additionalData)
        // The event survives the wire: what the gateway reads back is what was sent.
        assertEquals(payload, UniversalRequestPayload.getDefaultInstance().parserForType.parseFrom(payload.toByteString()))
    }

    @Test
    fun anUnlistedReasonOrAnSdkErrorSendsNothing() {
        runBlocking {
            reporter.report(LoadFailure(ErrorCode.PUBLIC_ERROR_CODE_TIMEOUT, "other", reason = "unlisted"), opportunity, null, false)
            reporter.report(LoadFailure(ErrorCode.PUBLIC_ERROR_CODE_TIMEOUT, "sdk", AdException("sdk", null, null, null, null, null), reason = "timeout"), opportunity, null, false)
        }

        assertEquals(emptyList<Any?>(), events.eventsFlow.replayCache)
    }
}
