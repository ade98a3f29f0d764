package ads.recovery

import app.ads.support.DiagnosticEventFactory
import app.gateway.DiagnosticEvent
import app.gateway.MediationProvider
import com.unity3d.ads.MediationInfo
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** Diagnostic events carry the caller's tags, whether the app was active, and the mediation network. */
class MediationServiceTest {
    @Test
    fun theMediationTheCallerNamesWinsOverTheOneTheSdkRunsUnder() {
        val events = ArrayList<DiagnosticEvent>()
        val repository = object : DiagnosticEventRepository {
            override fun addDiagnosticEvent(event: DiagnosticEvent) {
                events.add(event)
            }

            override fun flush() = Unit
        }
        val timestamps = Proxy.newProxyInstance(GetSharedDataTimestamps::class.java.classLoader, arrayOf(GetSharedDataTimestamps::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as GetSharedDataTimestamps
        val mediation = object : MediationRepository {
            override val mediationProvider: () -> MediationProvider = { MediationProvider.MEDIATION_PROVIDER_MAX }
        }
        val service = MediationService(repository, DiagnosticEventFactory(timestamps), object : LifecycleDataSource { override fun getAppActiveFlow() = kotlinx.coroutines.flow.MutableStateFlow(true); override fun isAppActive() = true }, mediation, MediationProviderParserImpl())

        service.a("native_show_started", tags = mapOf("placement" to "video"))
        service.a("native_show_started", mediationInfo = MediationInfo("AdMob", "1.0", "2.0"))

        assertEquals(mapOf("placement" to "video", "app_active" to "true", "mediation" to "MEDIATION_PROVIDER_MAX"), events[0].stringTagsMap)
        assertEquals("native_show_started", events[0].customEventType)
        assertEquals(mapOf("app_active" to "true", "mediation" to "MEDIATION_PROVIDER_ADMOB"), events[1].stringTagsMap)
    }
}
