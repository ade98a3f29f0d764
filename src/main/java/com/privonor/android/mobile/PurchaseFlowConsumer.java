/*
 * Carries the whole context of a token-based purchase flow into a Consumer so that each
 * asynchronous step can resume with it. That context is the owner, access token, retry policy,
 * canceller, token, result future, flow params, activity config and callback. The constructor used
 * fixes the step: kind 0 handles an Either invoice-status result, kind 1 a resolved invoice, and
 * kind 2 a Long that starts an order-details query with retry. Every branch passes the same future
 * and callback onward, so all steps of one flow act on one shared result.
 */
package com.privonor.android.mobile;

import com.privonor.android.payments.data.AccessToken;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public final class PurchaseFlowConsumer implements Consumer {
    public final int kind;
    public final BillingClientImplPrivonorTokenFlowListener owner;
    public final AccessToken accessToken;
    public final AsyncRetryScheduler.RetryPolicy retryPolicy;
    public final AsyncRetryScheduler.Canceller canceller;
    public final String token;
    public final CompletableFuture future;
    public final BillingFlowTokenParams tokenParams;
    public final ConfigWithoutIntegration.Payments.Activity activity;
    /**
     * Typed as Object because it holds a ConfigWithoutIntegration.Payments for kinds 0 and 1 but
     * the order invoice for kind 2; accept casts it according to kind.
     */
    public final Object payments;
    public final Consumer callback;

    /**
     * This constructor and the kind 1 constructor take the same ten parameter types and differ
     * only in where the future sits. Here it comes second, giving kind 0; placed after the token
     * it gives kind 1. Swapping the argument order therefore silently changes which step runs.
     */
    public PurchaseFlowConsumer(BillingClientImplPrivonorTokenFlowListener owner, CompletableFuture completableFuture, AccessToken accessToken, AsyncRetryScheduler.RetryPolicy retryPolicy, AsyncRetryScheduler.Canceller canceller, String token, BillingFlowTokenParams billingFlowTokenParams, ConfigWithoutIntegration.Payments.Activity activity, Consumer consumer, ConfigWithoutIntegration.Payments payments) {
        this.kind = 0;
        this.owner = owner;
        this.future = completableFuture;
        this.accessToken = accessToken;
        this.retryPolicy = retryPolicy;
        this.canceller = canceller;
        this.token = token;
        this.tokenParams = billingFlowTokenParams;
        this.activity = activity;
        this.callback = consumer;
        this.payments = payments;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 hands the raw Either on to the owner, with the future placed second,
                // matching this constructor's order.
                BillingClientImplPrivonorTokenFlowListener.handleInvoiceStatusEither(this.owner, this.future, this.accessToken, this.retryPolicy, this.canceller, this.token, this.tokenParams, this.activity, this.callback, (ConfigWithoutIntegration.Payments) this.payments, (Either) obj);
                return;
            case 1:
                BillingClientImplPrivonorTokenFlowListener.handleInvoiceStatus(this.owner, this.accessToken, this.retryPolicy, this.canceller, this.token, this.future, this.tokenParams, this.activity, this.callback, (ConfigWithoutIntegration.Payments) this.payments, (Server.OrderStatusInfo.Invoice) obj);
                return;
            default:
                // Kind 2 reads the invoice back out of the payments field and takes the order id
                // from the consumed Long. The invoice comes before the callback here, unlike in
                // the other two calls.
                BillingClientImplPrivonorTokenFlowListener.queryOrderDetailsWithRetry(this.owner, this.accessToken, this.retryPolicy, this.canceller, this.token, this.future, this.tokenParams, this.activity, (Server.OrderStatusInfo.Invoice) this.payments, this.callback, (Long) obj);
                return;
        }
    }

    /**
     * Takes an invoice instead of a payments config and stores it in the payments field; this
     * overload is the only way to get kind 2.
     */
    public PurchaseFlowConsumer(BillingClientImplPrivonorTokenFlowListener owner, AccessToken accessToken, AsyncRetryScheduler.RetryPolicy retryPolicy, AsyncRetryScheduler.Canceller canceller, String token, CompletableFuture completableFuture, BillingFlowTokenParams billingFlowTokenParams, ConfigWithoutIntegration.Payments.Activity activity, Server.OrderStatusInfo.Invoice invoice, Consumer consumer) {
        this.kind = 2;
        this.owner = owner;
        this.accessToken = accessToken;
        this.retryPolicy = retryPolicy;
        this.canceller = canceller;
        this.token = token;
        this.future = completableFuture;
        this.tokenParams = billingFlowTokenParams;
        this.activity = activity;
        this.payments = invoice;
        this.callback = consumer;
    }

    public PurchaseFlowConsumer(BillingClientImplPrivonorTokenFlowListener owner, AccessToken accessToken, AsyncRetryScheduler.RetryPolicy retryPolicy, AsyncRetryScheduler.Canceller canceller, String token, CompletableFuture completableFuture, BillingFlowTokenParams billingFlowTokenParams, ConfigWithoutIntegration.Payments.Activity activity, Consumer consumer, ConfigWithoutIntegration.Payments payments) {
        this.kind = 1;
        this.owner = owner;
        this.accessToken = accessToken;
        this.retryPolicy = retryPolicy;
        this.canceller = canceller;
        this.token = token;
        this.future = completableFuture;
        this.tokenParams = billingFlowTokenParams;
        this.activity = activity;
        this.callback = consumer;
        this.payments = payments;
    }
}
