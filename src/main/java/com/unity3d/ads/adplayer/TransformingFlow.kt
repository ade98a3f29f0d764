/*
 * Wraps an upstream flow so that each collection passes its values through a collector picked by
 * mode. Most modes build an h collector from a fixed tag number, the downstream collector and
 * stateFlow. Mode 4 uses af.b0_2 instead, and mode 5 also ends collection on its own abort.
 */
package com.unity3d.ads.adplayer

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    val upstream: Flow<Any?>,
    val stateFlow: Any?,
    val mode: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> upstream.collect(androidx.work.impl.constraints.h(1, collector, stateFlow))
            1 -> upstream.collect(androidx.work.impl.constraints.h(2, collector, stateFlow))
            2 -> upstream.collect(androidx.work.impl.constraints.h(3, collector, stateFlow))
            3 -> upstream.collect(androidx.work.impl.constraints.h(4, collector, stateFlow))
            4 -> {
                // A fresh ref per collect call keeps repeated collections from sharing it.
                val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                upstream.collect(af.b0_2(ref, collector, stateFlow as androidx.lifecycle.m_2))
            }

            5 -> {
                val wrapped = androidx.work.impl.constraints.h(6, stateFlow, collector)
                try {
                    upstream.collect(wrapped)
                } catch (e: af.a_2) {
                    // Only an abort raised by this collector ends collection quietly
                    if (e.c !== wrapped) {
                        throw e
                    }
                    // After a swallowed abort this still rethrows if the coroutine was cancelled,
                    // so cancellation is not hidden.
                    coroutineContext.ensureActive()
                }
            }

            else -> upstream.collect(androidx.work.impl.constraints.h(8, collector, stateFlow))
        }
    }
}
