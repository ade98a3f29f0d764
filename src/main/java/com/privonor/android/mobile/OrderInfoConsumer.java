/*
 * Carries an OrderInfo and a CompletableFuture into PaymentFlowProxyHandler callbacks. Both
 * constructors take the same two types, so the argument order chosen fixes the kind.
 */
package com.privonor.android.mobile;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public final class OrderInfoConsumer implements Consumer {

    // Selects which call accept() makes.
    public final int kind;
    public final OrderInfo orderInfo;
    public final CompletableFuture future;

    /**
     * Putting the OrderInfo first gives kind 1: accept() then expects a Throwable and passes it to
     * failBillingFlow.
     */
    public OrderInfoConsumer(OrderInfo orderInfo, CompletableFuture future) {
        this.kind = 1;
        this.orderInfo = orderInfo;
        this.future = future;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentFlowProxyHandler.completeOnActivityClosed(this.future, this.orderInfo, (Optional) obj);
                return;
            default:
                PaymentFlowProxyHandler.failBillingFlow(this.orderInfo, this.future, (Throwable) obj);
                return;
        }
    }

    /**
     * Putting the future first gives kind 0: accept() then expects an Optional and passes it to
     * completeOnActivityClosed.
     */
    public OrderInfoConsumer(CompletableFuture future, OrderInfo orderInfo) {
        this.kind = 0;
        this.future = future;
        this.orderInfo = orderInfo;
    }
}
