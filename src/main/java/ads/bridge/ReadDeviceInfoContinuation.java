/*
 * Resume record for ConfigHandler.emit. On resumption it saves the delivered result, flags label
 * and calls emit once more with a null first argument and itself.
 */
package ads.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ReadDeviceInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigHandler this$0;

    public ReadDeviceInfoContinuation(ConfigHandler configHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = configHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added, and the other label bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
