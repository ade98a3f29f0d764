/*
 * Keeps what a suspended ParameterizedProvider emit call needs to go on: the resumption result and
 * a label, passed back when invokeSuspend re-enters emit with itself and a null value.
 */
package ads.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ProviderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ParameterizedProvider this$0;

    public ProviderContinuation(ParameterizedProvider parameterizedProvider, Continuation continuation) {
        super(continuation);
        this.this$0 = parameterizedProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE turns on the sign bit alone.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
