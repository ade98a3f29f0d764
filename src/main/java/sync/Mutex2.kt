package sync

import kotlinx.coroutines.sync.Mutex

/**
 * A coroutine mutex; release unlocks it for the given owner.
 */
class Mutex2(locked: Boolean = false) : Mutex by Mutex(locked) {
    /**
     * Throws if owner is not the owner that locked the mutex.
     */
    fun release(owner: Any?) = unlock(owner)
}
