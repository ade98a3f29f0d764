/*
 * Saves result and label for a suspended owner.collect call and calls collect again with a null
 * collector and itself on resume.
 */
package ads.recovery;

import coroutines.Continuation2;

/**
 * Continuation for the FlowCollectorOwner collect step.
 */
public final class FlowContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final FlowCollectorOwner owner;

    public FlowContinuation(FlowCollectorOwner flowCollectorOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = flowCollectorOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells collect that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
