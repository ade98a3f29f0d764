package scopes

/**
 * The job of a scope that a coroutine body runs in undispatched: it completes with the body's
 * result, or waits for its children first.
 */
interface ScopeJob<T> {
    /**
     * The job completes with this state once the body is done.
     */
    fun completeWithState(state: Any?)

    fun tryCompleteWith(result: Any?): Any?

    fun afterUndispatchedCompletion()
}
