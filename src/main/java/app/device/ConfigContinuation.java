/*
 * Resumption frame for BundleFlowState.readLocked: it keeps a mutex and a value for the suspended
 * call, and on resume stores the result, sets the top bit of stateBits and calls readLocked again
 * with itself.
 */
package app.device;

import coroutines.Continuation2;
import sync.Mutex2;

public final class ConfigContinuation extends Continuation2 {
    public final BundleFlowState owner;
    public Mutex2 flow;
    public Object value;
    public int stateBits;

    public ConfigContinuation(BundleFlowState bundleFlowState, Continuation2 continuation2) {
        super(continuation2);
        this.owner = bundleFlowState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.readLocked(this);
    }
}
