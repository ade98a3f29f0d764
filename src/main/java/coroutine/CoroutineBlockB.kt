/*
 * Runs a two-argument block as a continuation that carries its own context. On the first resume it
 * invokes the block with the stored completion and this object. On the second it rethrows a failed
 * result or returns the value, and any later resume calls TypedDispatcher.fail.
 */
package coroutine

import app.dispatch.TypedDispatcher
import coroutines.Continuation2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import results.ResultUtils

class CoroutineBlockB(
    completion0: Continuation<Any?>?,
    context0: CoroutineContext,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val completion: Continuation<*>,
): Continuation2(completion0, context0) {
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
