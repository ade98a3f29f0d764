/*
 * Resumption frame for BundleFlowState.read: invokeSuspend saves the resumed value, sets the top
 * bit of stateBits and calls read again with itself.
 */
package app.device;

import coroutines.Continuation2;

public final class DataStoreContinuation extends Continuation2 {
    public final BundleFlowState owner;
    public Object value;
    public int stateBits;

    public DataStoreContinuation(BundleFlowState bundleFlowState, Continuation2 continuation2) {
        super(continuation2);
        this.owner = bundleFlowState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.read(this);
    }
}
