/*
 * Holds suspended state for InitializationRequestFromValuesBuilder.build, with three StateHolder
 * slots and fields for values kept across suspension. On resumption it stores the incoming result
 * in lastResult, sets the high bit of label and re-enters build with null arguments and itself as
 * continuation.
 */
package ads.recovery;

import coroutines.Continuation2;

import app.gateway.StateHolder;

public final class RequestSuspendContinuation extends Continuation2 {
    public int label;
    public final InitializationRequestFromValuesBuilder requestBuilder;
    public Object lastResult;
    public StateHolder flowA;
    public StateHolder flowB;
    public StateHolder flowC;
    public Object value;
    public Object second;
    public Object first;
    public Object extra;

    public RequestSuspendContinuation(InitializationRequestFromValuesBuilder requestBuilder, Continuation2 continuation2) {
        super(continuation2);
        this.requestBuilder = requestBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lastResult = obj;
        label |= Integer.MIN_VALUE;
        return requestBuilder.build(null, null, null, null, this);
    }
}
