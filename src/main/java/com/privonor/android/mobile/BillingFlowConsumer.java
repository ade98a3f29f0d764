/*
 * Carries the state of a billing flow across asynchronous steps: each constructor captures the
 * client, activity, payment config, listeners, SKU, result future and canceller, and fixes kind.
 * Accept then hands that state plus the incoming value to the next step. Kind 0 schedules the flow
 * launch from an Either, kind 1 continues after authentication from an AuthPayload, and kind 2
 * continues after order creation from an Either. The same fields hold different types per kind, so
 * the constructor used decides which casts in accept are valid.
 */
package com.privonor.android.mobile;

import android.app.Activity;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

// Continues a billing flow with the value passed to accept and the captured flow state.
public final class BillingFlowConsumer implements Consumer {

    public final int kind;

    public final BillingClientImplPrivonor billingClient;

    public final CompletableFuture future;

    public final Activity activity;

    public final boolean flag;

    /**
     * Holds a BillingFlowTokenParams for kinds 0 and 1 but a FutureCompletingConsumer for kind 2,
     * hence the Object type.
     */
    public final Object tokenParams;

    public final ConfigWithoutIntegration.Payments payments;

    public final ConfigWithoutIntegration.Payments.EventListeners listeners;

    /**
     * Holds a plain Consumer for kind 1, a FutureCompletingConsumer for kind 0 and the
     * ProductDetails for kind 2.
     */
    public final Object callback;

    public final String sku;

    public final ConfigWithoutIntegration.Common common;

    public final AsyncRetryScheduler.Canceller canceller;


    /**
     * Sets kind 1, so the value later passed to accept must be an AuthPayload.
     */
    public BillingFlowConsumer(final BillingClientImplPrivonor client, final Activity activity,
            final boolean flag, final BillingFlowTokenParams tokenParams,
            final ConfigWithoutIntegration.Payments payments,
            final ConfigWithoutIntegration.Payments.EventListeners listeners,
            final Consumer callback, final String sku, final CompletableFuture future,
            final ConfigWithoutIntegration.Common common, final AsyncRetryScheduler.Canceller canceller) {
        this.kind = 1;
        this.billingClient = client;
        this.activity = activity;
        this.flag = flag;
        this.tokenParams = tokenParams;
        this.payments = payments;
        this.listeners = listeners;
        this.callback = callback;
        this.sku = sku;
        this.future = future;
        this.common = common;
        this.canceller = canceller;
    }


    /**
     * Sets kind 0; the value passed to accept must be an Either, and the token future is kept in
     * callback.
     */
    public BillingFlowConsumer(final BillingClientImplPrivonor client, final CompletableFuture future,
            final Activity activity, final boolean flag, final BillingFlowTokenParams tokenParams,
            final ConfigWithoutIntegration.Payments payments,
            final ConfigWithoutIntegration.Payments.EventListeners listeners,
            final FutureCompletingConsumer tokenFuture, final String sku,
            final ConfigWithoutIntegration.Common common, final AsyncRetryScheduler.Canceller canceller) {
        this.kind = 0;
        this.billingClient = client;
        this.future = future;
        this.activity = activity;
        this.flag = flag;
        this.tokenParams = tokenParams;
        this.payments = payments;
        this.listeners = listeners;
        this.callback = tokenFuture;
        this.sku = sku;
        this.common = common;
        this.canceller = canceller;
    }


    /**
     * Sets kind 2; the parameter named tokenParams is a FutureCompletingConsumer and the
     * ProductDetails goes into callback, matching the casts in the default branch.
     */
    public BillingFlowConsumer(final BillingClientImplPrivonor client, final CompletableFuture future,
            final ConfigWithoutIntegration.Payments.EventListeners listeners, final String sku,
            final FutureCompletingConsumer tokenParams, final Activity activity, final boolean flag,
            final ConfigWithoutIntegration.Payments payments, final ConfigWithoutIntegration.Common common,
            final AsyncRetryScheduler.Canceller canceller, final ProductDetails details) {
        this.kind = 2;
        this.billingClient = client;
        this.future = future;
        this.listeners = listeners;
        this.sku = sku;
        this.tokenParams = tokenParams;
        this.activity = activity;
        this.flag = flag;
        this.payments = payments;
        this.common = common;
        this.canceller = canceller;
        this.callback = details;
    }


    @Override
    public final void accept(final Object t) {
        // Because kind is final and each constructor sets 0, 1 or 2, the default branch only ever
        // runs for kind 2; case 0 calls an instance method on the client while the others pass it
        // to static helpers.
        switch (kind) {
            case 0 -> {
                billingClient.scheduleFlowLaunch(future, activity, flag,
                    (BillingFlowTokenParams) tokenParams, payments, listeners,
                    (FutureCompletingConsumer) callback, sku, common, canceller,
                    (Either) t);
            }
            case 1 -> {
                BillingClientImplPrivonor.accessOnBillingFlowAuthenticated(billingClient, activity, flag,
                    (BillingFlowTokenParams) tokenParams, payments, listeners, (Consumer) callback,
                    sku, future, common, canceller, (AuthPayload) t);
            }
            default -> {
                BillingClientImplPrivonor.accessOnProductOrderCreated(billingClient, future, listeners, sku,
                    (FutureCompletingConsumer) tokenParams, activity, flag, payments, common,
                    canceller, (ProductDetails) callback, (Either) t);
            }
        }
    }

}
