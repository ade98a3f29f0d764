/*
 * Holds a suspended AdsBridgeFunction.handle call: result keeps the resume value and label the
 * step, and invokeSuspend re-enters handle with this object.
 */
package ads.bridge;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;

public final class ContentContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AdsBridgeFunction owner;

    public ContentContinuation(AdsBridgeFunction adsBridgeFunction, Continuation continuation) {
        super(continuation);
        this.owner = adsBridgeFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit while the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
