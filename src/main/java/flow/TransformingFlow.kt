package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * The upstream flow with a handler for its failures (kotlinx's catch): the handler, a suspend
 * lambda of the collector and the exception, may emit a value in place of the failed read or
 * throw.
 */
class TransformingFlow(
    private val upstream: Flow<Any?>,
    private val handler: Any,
) : Flow<Any?> {
    /**
     * catch only sees upstream failures; exceptions thrown by the collector itself pass through.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The handler's type is checked only when collect runs, not at construction.
        @Suppress("UNCHECKED_CAST")
        upstream.catch(handler as suspend FlowCollector<Any?>.(Throwable) -> Unit).collect(collector)
    }
}
