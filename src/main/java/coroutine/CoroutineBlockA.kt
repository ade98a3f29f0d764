/*
 * Wraps a two-argument block as a restricted continuation state machine. The first resume runs the
 * block with the stored completion and this object. The second resume returns the resumed value,
 * and any later resume fails.
 */
package coroutine

import app.dispatch.TypedDispatcher
import coroutines.RestrictedContinuationImpl
import kotlin.coroutines.Continuation
import results.ResultUtils

class CoroutineBlockA(
    completion0: Continuation<Any?>?,
    val completion: Continuation<*>,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
): RestrictedContinuationImpl(completion0) {
    /**
     * 0 means not started, 1 means waiting on the block, and 2 means finished.
     */
    var label = 0

    override fun invokeSuspend(param: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                ResultUtils.throwOnFailure(param)
                return block.invoke(completion, this)
            }
            1 -> {
                label = 2
                ResultUtils.throwOnFailure(param)
                return param
            }
            else -> {
                TypedDispatcher.fail("This coroutine had already completed")
                return null
            }
        }
    }
}
