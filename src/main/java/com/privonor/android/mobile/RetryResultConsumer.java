/*
 * Feeds each accepted value, with the captured canceller, future, attempt and supplier, to one of
 * two AsyncRetryScheduler handlers.
 */
package com.privonor.android.mobile;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class RetryResultConsumer implements Consumer {
    public final int selector;
    public final AsyncRetryScheduler.Canceller canceller;
    public final CompletableFuture future;
    public final AsyncRetryScheduler.IRetryAttempt attempt;
    public final Supplier supplier;

    @Override
    public final void accept(final Object o) {
        // Selector 0 takes an Either result and any other selector an Action; both handlers
        // receive the captured values in the same order, so only the accepted type differs.
        switch (selector) {
            case 0: {
                AsyncRetryScheduler.handleResult(this.canceller, this.future, this.attempt, this.supplier, (Either) o);
                return;
            }
            default: {
                AsyncRetryScheduler.handleAction(this.canceller, this.future, this.attempt, this.supplier, (AsyncRetryScheduler.Action) o);
            }
        }
    }

    /**
     * Takes the selector as a parameter, unlike RetryRunnable, whose constructors fix it.
     */
    public RetryResultConsumer(final AsyncRetryScheduler.Canceller canceller, final CompletableFuture future, final AsyncRetryScheduler.IRetryAttempt attempt, final Supplier supplier, final int selector) {
        this.selector = selector;
        this.canceller = canceller;
        this.future = future;
        this.attempt = attempt;
        this.supplier = supplier;
    }
}
