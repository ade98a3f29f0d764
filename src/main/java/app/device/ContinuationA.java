/*
 * Resumption frame for BalanceRetryRunnable.loadLocked, holding a mutex, the owner at suspension
 * and the last result; invokeSuspend stores the resumed value, sets the top bit of stateBits and
 * calls loadLocked again with this frame.
 */
package app.device;

import kotlinx.coroutines.sync.Mutex;

import coroutines.Continuation2;

public final class ContinuationA extends Continuation2 {
    public final BalanceRetryRunnable owner;
    public Mutex mutex;
    public BalanceRetryRunnable currentOwner;
    public Object result;
    public int stateBits;

    public ContinuationA(BalanceRetryRunnable balanceRetryRunnable, Continuation2 continuation2) {
        super(continuation2);
        this.owner = balanceRetryRunnable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadLocked(this);
    }
}
