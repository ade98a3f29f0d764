/*
 * Continuation frame for EmitTarget.emit. invokeSuspend saves the resumed value, marks label with
 * Integer.MIN_VALUE and hands control back to emit with a null value and this frame.
 */
package ads.runtime;

import kotlin.coroutines.Continuation;

import coroutines.Continuation2;

public final class StateEmitContinuation extends Continuation2 {
    public final EmitTarget owner;
    public Object result;
    public int label;

    public StateEmitContinuation(EmitTarget owner, Continuation completion) {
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
