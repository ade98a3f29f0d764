/*
 * Holds a suspended AdsBridgeFunction.handle call: result stores the resume value, label the step,
 * and invokeSuspend calls handle again with this frame.
 */
package ads.bridge;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;

public final class OmDataContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AdsBridgeFunction owner;

    public OmDataContinuation(AdsBridgeFunction adsBridgeFunction, Continuation continuation) {
        super(continuation);
        this.owner = adsBridgeFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set; the lower bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
