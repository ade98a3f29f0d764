/*
 * Keeps the resume value and label for a suspended target.emit call and, on resume, calls emit
 * again with a null value and itself.
 */
package ads.recovery;

import kotlin.coroutines.Continuation;

import coroutines.Continuation2;
import ads.runtime.EmitTarget;

/**
 * Continuation for the EmitTarget suspension point.
 */
public final class EmitContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final EmitTarget target;

    public EmitContinuation(EmitTarget emitTarget, Continuation continuation) {
        super(continuation);
        this.target = emitTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
