/*
 * Saves result and label for a suspended builder.a call; on resume it calls builder.a again,
 * passing only itself.
 */
package ads.recovery;

import coroutines.Continuation2;

/**
 * Continuation for the SharedInitializationRequestBuilder coroutine step.
 */
public final class HandlerContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SharedInitializationRequestBuilder builder;

    public HandlerContinuation(SharedInitializationRequestBuilder sharedRequestBuilder, Continuation2 continuation) {
        super(continuation);
        this.builder = sharedRequestBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking the sign bit distinguishes resumption from a fresh call with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.builder.a(this);
    }
}
