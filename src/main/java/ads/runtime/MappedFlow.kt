package ads.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over [upstream] for one of its users, picked by [kind]: 0 the app lifecycle that the focus
 * monitor watches (only the resumes and pauses pass, EmitTarget stage 2), 3 those events as the
 * focus state (EmitTarget stage 3: a resume is FocusedState, a pause UnfocusedState), 16 the
 * lifecycle states that go to the gateway, 17 the expired states of a rewarded offers ad. Kinds 16
 * and 17 hand every upstream value on as it comes; no file shows another mapping for them.
 */
class MappedFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> upstream.collect(EmitTarget(collector, 2))
            3 -> upstream.collect(EmitTarget(collector, 3))
            else -> upstream.collect { collector.emit(it) }
        }
    }
}
