/*
 * Resume point for EmitTarget.emit. It stores the resumed result, sets label's sign bit, and calls
 * emit again with a null value and itself as the continuation.
 */
package ads.runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitTarget flow;

    public EmitContinuation(EmitTarget flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit((Object)null, this);
    }
}
