/*
 * Keeps a suspended ParameterizedProvider.execute call: result holds the resume value and label
 * the step, and invokeSuspend re-enters execute with this object.
 */
package ads.bridge;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;

public final class ResumeCallI extends Continuation2 {
    public Object result;
    public int label;
    public final ParameterizedProvider owner;

    public ResumeCallI(ParameterizedProvider parameterizedProvider, Continuation continuation) {
        super(continuation);
        this.owner = parameterizedProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the step number intact in the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
