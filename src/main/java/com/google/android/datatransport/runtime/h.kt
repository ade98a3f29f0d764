package com.google.android.datatransport.runtime

import java.util.concurrent.atomic.AtomicLong

/**
 * The ads SDK's display recoverer of one session's ad, filed by the shrinker under this name (DisplayRecovererFactory
 * builds it, StateCollector feeds it): [a] is the session id whose display events it follows, [j] the elapsed
 * realtime at which the activity was first seen inactive, 0 while it is active.
 */
class h(@JvmField val a: String) {
    /**
     * Atomic, so the inactive-since time can be set and cleared without a lock. 0 means the
     * activity is active.
     */
    @JvmField
    val j: AtomicLong = AtomicLong(0L)
}
