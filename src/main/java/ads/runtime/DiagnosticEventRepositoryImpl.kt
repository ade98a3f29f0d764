package ads.runtime

import app.ads.support.DiagnosticEventFactory
import app.gateway.DiagnosticEvent
import app.gateway.DiagnosticEventType
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The diagnostic event repository: keeps the events it is given (b) until flush, which hands the
 * batch on through [diagnosticEvents]. Each event passes DiagnosticEventFilter's three steps: a
 * null event becomes a custom placeholder event, then only allowed types pass (an empty allow set
 * passes all), and no blocked type passes.
 */
class DiagnosticEventRepositoryImpl(@JvmField val eventFactory: DiagnosticEventFactory) : DiagnosticEventRepository {
    @JvmField
    val allowedEventTypes: MutableSet<DiagnosticEventType> = mutableSetOf()

    @JvmField
    val blockedEventTypes: MutableSet<DiagnosticEventType> = mutableSetOf()

    private val batch = mutableListOf<DiagnosticEvent?>()
    private val flushed = MutableSharedFlow<List<DiagnosticEvent>>(extraBufferCapacity = 16)

    /** The batches that flush hands on, for the sender of diagnostic events. */
    val diagnosticEvents: SharedFlow<List<DiagnosticEvent>> = flushed.asSharedFlow()

    override fun addDiagnosticEvent(event: DiagnosticEvent?) {
        synchronized(batch) { batch.add(event) }
    }

    override fun flush() {
        val taken = synchronized(batch) { batch.toList().also { batch.clear() } }
        val events = taken.asSequence()
            .map { DiagnosticEventFilter(this, 0).invoke(it) as DiagnosticEvent }
            .filter { DiagnosticEventFilter(this, 1).invoke(it) as Boolean }
            .filter { DiagnosticEventFilter(this, 2).invoke(it) as Boolean }
            .toList()
        if (events.isNotEmpty()) flushed.tryEmit(events)
    }
}
