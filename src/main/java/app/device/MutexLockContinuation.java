/*
 * Resumption frame for BundleFlowState.updateLocked, keeping a mutex, a list of items and the last
 * result; invokeSuspend records the resumed value, sets the top bit of stateBits and calls
 * updateLocked with null and itself.
 */
package app.device;

import java.util.List;

import coroutines.Continuation2;
import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation extends Continuation2 {
    public final BundleFlowState owner;
    public Mutex lock;
    public Object result;
    public List items;
    public int stateBits;

    public MutexLockContinuation(BundleFlowState bundleFlowState, Continuation2 continuation2) {
        super(continuation2);
        this.owner = bundleFlowState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.updateLocked(null, this);
    }
}
