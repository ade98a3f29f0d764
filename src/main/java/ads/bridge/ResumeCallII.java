/*
 * Frame for a suspended ParameterizedProvider.execute call; invokeSuspend saves the resume value
 * in result and passes this object back into execute.
 */
package ads.bridge;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;

public final class ResumeCallII extends Continuation2 {
    public Object result;
    public int label;
    public final ParameterizedProvider owner;

    public ResumeCallII(ParameterizedProvider parameterizedProvider, Continuation continuation) {
        super(continuation);
        this.owner = parameterizedProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE turns on only the sign bit of label, so the step held in the lower
        // bits is unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
