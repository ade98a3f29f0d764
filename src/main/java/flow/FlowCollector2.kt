package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn

/**
 * Flow helpers: state flows with a start value, the first value of a flow, and collecting a flow
 * in a scope.
 */
object FlowCollector2 {
    @JvmStatic
    fun createStateFlow(initial: Any?): DeviceInfoFlow = DeviceInfoFlow(initial)

    @JvmStatic
    fun of(initial: Any?): DeviceInfoFlow = DeviceInfoFlow(initial)

    /**
     * This suspends until the first value and throws NoSuchElementException if the flow completes
     * empty.
     */
    @JvmStatic
    suspend fun first(flow: Flow<Any?>): Any? = flow.first()

    /**
     * Cancelling the returned Job stops the collection.
     */
    @JvmStatic
    fun launchIn(flow: Flow<Any?>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
