/*
 * Carries a suspended ParameterizedProvider.execute call; invokeSuspend records the resume value
 * in result, then calls execute with null arguments and this frame.
 */
package ads.bridge;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;

public final class ResumeCallVI extends Continuation2 {
    public Object result;
    public int label;
    public final ParameterizedProvider owner;

    public ResumeCallVI(ParameterizedProvider parameterizedProvider, Continuation continuation) {
        super(continuation);
        this.owner = parameterizedProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the step bits of label survive the OR
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
