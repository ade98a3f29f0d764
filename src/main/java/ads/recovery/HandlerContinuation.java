package ads.recovery;

import coroutines.Continuation2;

/**
 * Continuation for the InitializationRequestBuilder2 coroutine step.
 */
public final class HandlerContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final InitializationRequestBuilder2 builder;

    public HandlerContinuation(InitializationRequestBuilder2 initializationRequestBuilder2, Continuation2 continuation) {
        super(continuation);
        this.builder = initializationRequestBuilder2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the resumed build call it is resuming from this frame rather
        // than making a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.builder.a(this);
    }
}
