/*
 * Resumption frame for BalanceRetryRunnable.load: invokeSuspend records the resumed value, sets
 * the top bit of stateBits and calls load again, passing itself.
 */
package app.device;

import coroutines.Continuation2;

public final class ContinuationC extends Continuation2 {
    public final BalanceRetryRunnable owner;
    public Object result;
    public int stateBits;

    public ContinuationC(BalanceRetryRunnable balanceRetryRunnable, Continuation2 continuation2) {
        super(continuation2);
        this.owner = balanceRetryRunnable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
