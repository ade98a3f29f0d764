package ads.runtime

import app.ads.support.DiagnosticEventFactory
import app.gateway.DiagnosticEvent
import app.gateway.DiagnosticEventType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DiagnosticEventRepositoryImplTest {
    private val factory = DiagnosticEventFactory { throw AssertionError("not read") }

    private fun event(type: DiagnosticEventType): DiagnosticEvent =
        factory.create(type, null, null, null, null, null, null, null, null, null, null)

    private fun flushOnce(buffer: DiagnosticEventRepositoryImpl): List<DiagnosticEvent> = runBlocking {
        val batch = async(start = CoroutineStart.UNDISPATCHED) { buffer.diagnosticEvents.first() }
        buffer.flush()
        batch.await()
    }

    @Test
    fun flushPassesAllowedTypesDropsBlockedAndReplacesNull() {
        val buffer = DiagnosticEventRepositoryImpl(factory)
        buffer.addDiagnosticEvent(event(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_INITIALIZATION_FAILURE_TIME))
        buffer.addDiagnosticEvent(event(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_STARTED))
        buffer.addDiagnosticEvent(null)
        buffer.blockedEventTypes.add(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_STARTED)
        assertEquals(
            listOf(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_INITIALIZATION_FAILURE_TIME, DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_CUSTOM),
            flushOnce(buffer).map { it.eventType },
        )

        buffer.addDiagnosticEvent(event(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_INITIALIZATION_FAILURE_TIME))
        buffer.addDiagnosticEvent(event(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_CUSTOM))
        buffer.allowedEventTypes.add(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_CUSTOM)
        assertEquals(listOf(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_CUSTOM), flushOnce(buffer).map { it.eventType })
    }
}
