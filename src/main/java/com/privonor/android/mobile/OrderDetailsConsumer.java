/*
 * Captures the context of a token-based billing flow so that
 * BillingClientImplPrivonorTokenFlowListener can continue once order details arrive. That context
 * is the order id, access token, flow parameters, activity, result future, invoice and a text
 * value. The constructor used sets kind. The form that starts with the Long builds kind 1, which
 * accepts plain Server.OrderDetails. The form that starts with the String builds kind 0, which
 * accepts an Either.
 */
package com.privonor.android.mobile;

import com.privonor.android.payments.data.AccessToken;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public final class OrderDetailsConsumer implements Consumer {

    // Selects which call accept() makes.
    public final int kind;
    public final Long orderId;
    public final AccessToken accessToken;
    public final BillingFlowTokenParams tokenParams;
    public final ConfigWithoutIntegration.Payments.Activity activity;
    /**
     * This class only passes the future on to the listener methods; it never completes it itself.
     */
    public final CompletableFuture future;
    public final Server.OrderStatusInfo.Invoice invoice;
    public final String text;

    /**
     * Constructor for kind 1, selected by passing the Long first.
     */
    public OrderDetailsConsumer(Long orderId, AccessToken accessToken, BillingFlowTokenParams tokenParams, ConfigWithoutIntegration.Payments.Activity activity, CompletableFuture future, Server.OrderStatusInfo.Invoice invoice, String text) {
        this.kind = 1;
        this.orderId = orderId;
        this.accessToken = accessToken;
        this.tokenParams = tokenParams;
        this.activity = activity;
        this.future = future;
        this.invoice = invoice;
        this.text = text;
    }

    @Override
    public final void accept(Object obj) {
        // The two handlers take the captured values in different orders, and each call below lists
        // them to match its own signature.
        switch (this.kind) {
            case 0:
                BillingClientImplPrivonorTokenFlowListener.handleOrderDetailsEither(this.text, this.future, this.orderId, this.accessToken, this.tokenParams, this.activity, this.invoice, (Either) obj);
                return;
            default:
                BillingClientImplPrivonorTokenFlowListener.handleOrderDetails(this.orderId, this.accessToken, this.tokenParams, this.activity, this.future, this.invoice, this.text, (Server.OrderDetails) obj);
                return;
        }
    }

    /**
     * Constructor for kind 0. Both constructors take the same seven types, so Java requires their
     * parameter orders to differ for the two overloads to coexist.
     */
    public OrderDetailsConsumer(String text, CompletableFuture future, Long orderId, AccessToken accessToken, BillingFlowTokenParams tokenParams, ConfigWithoutIntegration.Payments.Activity activity, Server.OrderStatusInfo.Invoice invoice) {
        this.kind = 0;
        this.text = text;
        this.future = future;
        this.orderId = orderId;
        this.accessToken = accessToken;
        this.tokenParams = tokenParams;
        this.activity = activity;
        this.invoice = invoice;
    }
}
