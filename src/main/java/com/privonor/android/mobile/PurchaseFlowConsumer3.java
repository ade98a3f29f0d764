/*
 * Receives the asynchronous result of one step in a Privonor billing flow and passes it, with six
 * captured values, to the next step chosen by mode. Mode 0 continues a product-details query once
 * authentication arrives. Mode 1 handles that query's Either result. Other modes finish a token
 * purchase flow with the order item.
 */
package com.privonor.android.mobile;

import com.privonor.android.payments.data.AccessToken;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public final class PurchaseFlowConsumer3 implements Consumer {
    public final int mode;
    public final Object listener;
    public final Object params;
    public final Object common;
    public final Object startStopWatch;
    public final Object callback;
    public final Object privonor;

    /**
     * This typed constructor fixes mode 1 and sets each field by name. The generic constructor
     * below fills the slots in its own order and puts its fifth argument into listener.
     */
    public PurchaseFlowConsumer3(BillingClientImplPrivonor privonor, ProductDetailsResponseListener listener, QueryProductDetailsParams params, ConfigWithoutIntegration.Common common, StartStopWatch startStopWatch, ProductDetailsConsumer callback) {
        this.mode = 1;
        this.privonor = privonor;
        this.listener = listener;
        this.params = params;
        this.common = common;
        this.startStopWatch = startStopWatch;
        this.callback = callback;
    }

    /**
     * Arguments must follow the order privonor, params, common, startStopWatch, listener,
     * callback. A value in the wrong slot fails only at accept time, with ClassCastException.
     */
    public PurchaseFlowConsumer3(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.mode = i;
        this.privonor = obj;
        this.params = obj2;
        this.common = obj3;
        this.startStopWatch = obj4;
        this.listener = obj5;
        this.callback = obj6;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 casts callback to a plain Consumer, while mode 1 expects a
                // ProductDetailsConsumer in the same slot.
                BillingClientImplPrivonor.queryProductDetailsAfterAuth((BillingClientImplPrivonor) this.privonor, (QueryProductDetailsParams) this.params, (ConfigWithoutIntegration.Common) this.common, (StartStopWatch) this.startStopWatch, (ProductDetailsResponseListener) this.listener, (Consumer) this.callback, (AuthPayload) obj);
                return;
            case 1:
                BillingClientImplPrivonor.handleProductDetailsQueryResult((BillingClientImplPrivonor) this.privonor, (ProductDetailsResponseListener) this.listener, (QueryProductDetailsParams) this.params, (ConfigWithoutIntegration.Common) this.common, (StartStopWatch) this.startStopWatch, (ProductDetailsConsumer) this.callback, (Either) obj);
                return;
            // Default mode reuses the fields for unrelated types: privonor holds a Long, params an
            // AccessToken, common the flow params, listener the future.
            default:
                BillingClientImplPrivonorTokenFlowListener.completeWithOrderInfo((Long) this.privonor, (AccessToken) this.params, (BillingFlowTokenParams) this.common, (ConfigWithoutIntegration.Payments.Activity) this.startStopWatch, (CompletableFuture) this.listener, (Server.OrderStatusInfo.Invoice) this.callback, (Server.OrderDetails.Item) obj);
                return;
        }
    }
}
