/*
 * Suspend frame used by EmitTarget.emit. When resumed it records the result, flags label with the
 * sign bit and calls emit again, passing null as the value and itself as continuation.
 */
package ads.runtime;

import kotlin.coroutines.Continuation;

import coroutines.Continuation2;

public final class SharedEmitContinuation extends Continuation2 {
    public final EmitTarget owner;
    public Object result;
    public int label;

    public SharedEmitContinuation(EmitTarget owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
