/*
 * State for a suspended ParameterizedProvider.execute call: result keeps the resume value and
 * label the step, and invokeSuspend hands this frame back to execute.
 */
package ads.bridge;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;

public final class ResumeCallV extends Continuation2 {
    public Object result;
    public int label;
    public final ParameterizedProvider owner;

    public ResumeCallV(ParameterizedProvider parameterizedProvider, Continuation continuation) {
        super(continuation);
        this.owner = parameterizedProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only label's sign bit changes here; the step number stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
