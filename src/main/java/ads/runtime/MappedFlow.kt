package ads.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over [upstream] for one of its users, picked by [kind]: 0 the app lifecycle that the focus
 * monitor watches, 16 the lifecycle states that go to the gateway, 17 the expired states of a
 * rewarded offers ad. Each kind hands every upstream value on as it comes; no file shows another
 * mapping for them.
 */
class MappedFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(it) }
    }
}
