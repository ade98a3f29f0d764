package flows

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The shared-flow builders of kotlinx-coroutines under the names these files use.
 */
object FlowCollector2 {
    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow). */
    @JvmStatic
    fun mutableSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): MutableEventFlow =
        MutableEventFlow(MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow))

    /** The read-only view of [flow]. */
    @JvmStatic
    fun asSharedFlow(flow: MutableEventFlow): EventFlow = ReadOnlyEventFlowOf(flow)
}

private fun ReadOnlyEventFlowOf(flow: MutableEventFlow): EventFlow =
    object : EventFlow, kotlinx.coroutines.flow.SharedFlow<Any?> by flow.asSharedFlow() {}
