/*
 * Saves suspended state for EmitTarget.emit between resumptions. Each resumption stores the
 * incoming result, marks label's high bit and re-enters emit with a null value and this
 * continuation.
 */
package ads.recovery;

import kotlin.coroutines.Continuation;

import coroutines.Continuation2;

import ads.runtime.EmitTarget;

public final class FlowEmitContinuation extends Continuation2 {
    public int label;
    public final EmitTarget target;
    public Object result;

    public FlowEmitContinuation(EmitTarget emitTarget, Continuation continuation) {
        super(continuation);
        this.target = emitTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
