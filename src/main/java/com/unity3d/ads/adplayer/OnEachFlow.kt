package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of [upstream]'s values that runs [action] (a suspend block taking the value) on each value before passing
 * it on: kind 6, the only kind its callers build, each launching it in a scope to run the action on every event.
 */
class OnEachFlow(
    private val upstream: Flow<*>,
    private val action: Any,
    private val kind: Int,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            6 -> upstream.collect { value ->
                (action as suspend (Any?) -> Any?).invoke(value)
                collector.emit(value)
            }

            else -> throw IllegalStateException("no flow of kind $kind")
        }
    }
}
