package app.di

import ads.runtime.DiagnosticEventRepositoryImpl
import app.gateway.DiagnosticEventType
import appcontext.AdFormatHelper
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.di.CoreUseCaseModule
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The container resolves the services that initialization needs. */
@RunWith(RobolectricTestRunner::class)
class InitializationServicesTest {
    @After
    fun clearContext() {
        AdFormatHelper.appContext = null
    }

    @Test
    fun theContainerResolvesDeviceInfoSessionAndDiagnosticEvents() {
        AdFormatHelper.appContext = RuntimeEnvironment.getApplication()
        val container = ServiceLocator()
        CoreUseCaseModule.register(container, RuntimeEnvironment.getApplication())

        val deviceInfo = container.get<DeviceInfoRepository>(ServiceKey(DeviceInfoRepository::class))
        assertEquals(RuntimeEnvironment.getApplication().packageName, deviceInfo.getStaticDeviceInfo().bundleId)
        assertSame(
            container.get<SessionRepository>(ServiceKey(SessionRepository::class)),
            container.get<SessionRepository>(ServiceKey(SessionRepository::class)),
        )

        val events = container.get<DiagnosticEventRepository>(ServiceKey(DiagnosticEventRepository::class)) as DiagnosticEventRepositoryImpl
        val sent = runBlocking {
            val batch = async(start = CoroutineStart.UNDISPATCHED) { events.diagnosticEvents.first() }
            val send = container.get<SendDiagnosticEvent>(ServiceKey(SendDiagnosticEvent::class))
            send("init_started", tags = mapOf("retries" to 2))
            send(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_STARTED)
            events.flush()
            batch.await()
        }
        assertEquals(listOf("init_started", ""), sent.map { it.customEventType })
        assertEquals("2", sent[0].stringTagsMap["retries"])
        assertEquals(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_STARTED, sent[1].eventType)
    }
}
