/*
 * Resume record for an emit call on HexUtils, storing the resumption result and label and
 * re-entering emit with a null value and itself.
 */
package ads.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RegisterSourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HexUtils this$0;

    public RegisterSourceContinuation(HexUtils hexUtils, Continuation continuation) {
        super(continuation);
        this.this$0 = hexUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the highest bit of label changes.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
