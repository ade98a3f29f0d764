/*
 * Frame for a paused ParameterizedProvider.execute call: result receives the resume value, label
 * tracks the step, and invokeSuspend calls execute again.
 */
package ads.bridge;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;

public final class ResumeCallIII extends Continuation2 {
    public Object result;
    public int label;
    public final ParameterizedProvider owner;

    public ResumeCallIII(ParameterizedProvider parameterizedProvider, Continuation continuation) {
        super(continuation);
        this.owner = parameterizedProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // execute gets null as its first argument; the saved state travels in this frame, with
        // label's sign bit now set.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
