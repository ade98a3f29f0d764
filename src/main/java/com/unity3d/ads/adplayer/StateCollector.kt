/*
 * Supplies suspend lambdas tied to one h. The first keeps only DisplayTargetEvents whose sessionId
 * equals h.a. The second updates the AtomicLong held in h.j from each activity state.
 */
package com.unity3d.ads.adplayer

import android.os.SystemClock
import com.google.android.datatransport.runtime.h
import java.util.concurrent.atomic.AtomicLong

internal fun isTargetEvent(recoverer: h): suspend (DisplayEvent) -> Boolean {
    return { event ->
        event is DisplayTargetEvent && event.sessionId == recoverer.a
    }
}

// Remembers when the state first became inactive; cleared again once it is active.
internal fun StateCollector(recoverer: h): suspend (ActivityState) -> Unit {
    return { state ->
        val startTimestampRef = recoverer.j as AtomicLong
        if (state.isActive) {
            startTimestampRef.set(0L)
        } else {
            // Zero marks no inactive start, so later inactive states keep the earliest time.
            startTimestampRef.compareAndSet(0L, SystemClock.elapsedRealtime())
        }
    }
}
