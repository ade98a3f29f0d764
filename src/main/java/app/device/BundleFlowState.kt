package app.device

import kotlinx.coroutines.sync.withLock
import sync.Mutex2

/**
 * A list of items read and replaced under one lock ([read] and [readLocked], [updateLocked];
 * ConfigContinuation, DataStoreContinuation and MutexLockContinuation hold their suspended state).
 * No file builds it.
 */
class BundleFlowState {
    val lock = Mutex2()

    var items: List<Any?> = emptyList()

    suspend fun read(): List<Any?> = readLocked()

    /**
     * The read takes the lock, so it never interleaves with a replacement.
     */
    suspend fun readLocked(): List<Any?> = lock.withLock { items }

    /** Replaces the items with [update] (none when null) and hands back the ones it replaced. */
    suspend fun updateLocked(update: List<Any?>?): List<Any?> = lock.withLock {
        val previous = items
        // A null update clears the list rather than keeping the old items.
        items = update ?: emptyList()
        previous
    }
}
