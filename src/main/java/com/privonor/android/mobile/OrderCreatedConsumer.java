/*
 * Carries the state of one purchase flow into a Consumer that reacts to the order step: product,
 * result future, callback, stop watch, a count, flow parameters and activity settings. Selector 0
 * handles a created order and any other selector an Either result. Both helpers receive the same
 * seven captured values, but in different orders.
 */
package com.privonor.android.mobile;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public final class OrderCreatedConsumer implements Consumer {
    public final int selector;
    public final ProductDetails productDetails;
    public final CompletableFuture future;
    public final Consumer callback;
    public final StartStopWatch stopWatch;
    public final int count;
    public final BillingFlowParams flowParams;
    public final ConfigWithoutIntegration.Payments.Activity activity;

    @Override
    public final void accept(Object object) {
        switch (selector) {
            case 0: {
                final StoreApi.CreateOrderResult createOrderResult = (StoreApi.CreateOrderResult) object;
                BillingClientImplPrivonor.onOrderCreated(
                    productDetails,
                    callback,
                    stopWatch,
                    future,
                    count,
                    flowParams,
                    activity,
                    createOrderResult
                );
                return;
            }
            default: {
                final Either either = (Either) object;
                // Here future comes before callback, the reverse of the order onOrderCreated uses.
                BillingClientImplPrivonor.handleOrderResult(
                    productDetails,
                    future,
                    callback,
                    stopWatch,
                    count,
                    flowParams,
                    activity,
                    either
                );
                return;
            }
        }
    }

    /**
     * Sets selector 1 for the Either path; it differs from the other constructor only in taking
     * future before callback, so swapping those two arguments at a call site switches the branch.
     */
    public OrderCreatedConsumer(final ProductDetails productDetails, final CompletableFuture future, final Consumer callback,
                         final StartStopWatch stopWatch, final int n, final BillingFlowParams flowParams, final ConfigWithoutIntegration.Payments.Activity activity) {
        this.selector = 1;
        this.productDetails = productDetails;
        this.future = future;
        this.callback = callback;
        this.stopWatch = stopWatch;
        this.count = n;
        this.flowParams = flowParams;
        this.activity = activity;
    }

    /**
     * Sets selector 0 for the created-order path, with callback and stopWatch before future.
     */
    public OrderCreatedConsumer(final ProductDetails productDetails, final Consumer callback, final StartStopWatch stopWatch,
                         final CompletableFuture future, final int n, final BillingFlowParams flowParams, final ConfigWithoutIntegration.Payments.Activity activity) {
        this.selector = 0;
        this.productDetails = productDetails;
        this.callback = callback;
        this.stopWatch = stopWatch;
        this.future = future;
        this.count = n;
        this.flowParams = flowParams;
        this.activity = activity;
    }
}
