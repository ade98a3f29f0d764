package flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state flow holding one current value; updateState swaps it in when the expected value is
 * current (a null expectation always swaps).
 */
class DeviceInfoFlow(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    /**
     * A null expected skips the comparison and overwrites any current value. Otherwise
     * compareAndSet decides, e.g. with 5 current and 4 expected, nothing changes.
     */
    fun updateState(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            this.value = value
            return true
        }
        return compareAndSet(expected, value)
    }
}
