/*
 * Continuation frame for EmitTarget.emit. On resume it saves the result, sets the sign bit of
 * label and re-enters emit with a null value and itself, so emit continues from the stored state.
 */
package ads.runtime;

import kotlin.coroutines.Continuation;

import coroutines.Continuation2;

public final class ObserverEmitContinuation extends Continuation2 {
    public final EmitTarget owner;
    public Object result;
    public int label;

    public ObserverEmitContinuation(EmitTarget owner, Continuation completion) {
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
