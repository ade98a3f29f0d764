/*
 * Frame for a suspended ParameterizedProvider.execute call that also declares two String fields,
 * firstArg and secondArg; invokeSuspend stores the resume value and re-enters execute.
 */
package ads.bridge;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;

public final class ResumeCallWithStrings extends Continuation2 {
    public String firstArg;
    public int label;
    public final ParameterizedProvider owner;
    public Object result;
    public String secondArg;

    public ResumeCallWithStrings(ParameterizedProvider parameterizedProvider, Continuation continuation) {
        super(continuation);
        this.owner = parameterizedProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit; the step number in the lower bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
