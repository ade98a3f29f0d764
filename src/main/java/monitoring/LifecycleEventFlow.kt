package monitoring

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over the lifecycle events of [upstream]; [kind] 1 hands each event on as it comes.
 */
class LifecycleEventFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // kind is not read here: every event is passed on unchanged and in order.
        upstream.collect { collector.emit(it) }
    }
}
