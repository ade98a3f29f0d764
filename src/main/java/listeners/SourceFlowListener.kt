package listeners

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Collects the events of [source] in [scope], once. */
class SourceFlowListener(@JvmField val source: EventSource, @JvmField val scope: CoroutineScope) {
    @JvmField
    val isListening = MutableStateFlow(false)

    interface EventSource {
        fun events(): Flow<Any?>
    }
}
