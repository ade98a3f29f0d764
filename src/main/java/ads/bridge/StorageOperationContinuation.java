/*
 * Resume state for CacheUrlFunction.invoke. Besides result and label, it keeps a boolean in Z$0
 * and a string in L$0 across the suspension, then re-enters invoke with null arguments and itself.
 */
package ads.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StorageOperationContinuation extends ContinuationImpl {
    public boolean Z$0;
    public String L$0;
    public int label;
    public Object result;
    public final CacheUrlFunction this$0;

    public StorageOperationContinuation(CacheUrlFunction cacheUrlFunction, Continuation continuation) {
        super(continuation);
        this.this$0 = cacheUrlFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set without disturbing the rest of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
