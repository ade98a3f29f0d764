/*
 * Captures the full argument list of one payment-flow step so the step can run later as a
 * Runnable. Each of the two constructors fixes stateIndex. The first sets it to 0 and stores a
 * ProductDetails, so run calls the client's setUpPaymentFlow. The second sets it to 1 and stores a
 * BillingFlowTokenParams, so run calls the static startBillingFlow with the client as its first
 * argument. In both constructors the parameter order matches the target method's argument order
 * after the client, so fields pass through one to one.
 */
package com.privonor.android.mobile;

import android.app.Activity;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public final class BillingFlowTaskRunnable implements Runnable {
    public final BillingClientImplPrivonor client;
    public final Either either;
    public final CompletableFuture future;
    public final Activity activity;
    public final boolean flag;
    /**
     * Typed Object because it holds either a ProductDetails or a BillingFlowTokenParams, depending
     * on which constructor ran; run casts it back according to stateIndex.
     */
    public final Object payload;
    public final ConfigWithoutIntegration.Payments payments;
    public final ConfigWithoutIntegration.Payments.EventListeners listeners;
    public final Consumer consumer;
    public final String text;
    public final ConfigWithoutIntegration.Common common;
    public final AsyncRetryScheduler.Canceller canceller;
    /**
     * Only ever 0 or 1, since the constructors set nothing else. The default branch is therefore
     * reached only by instances built with the BillingFlowTokenParams constructor.
     */
    public final int stateIndex;

    /**
     * Here listeners and text come before consumer and activity, unlike the other constructor, so
     * callers must follow this exact signature.
     */
    public BillingFlowTaskRunnable(BillingClientImplPrivonor client, Either either, CompletableFuture future, ConfigWithoutIntegration.Payments.EventListeners listeners, String text, Consumer consumer, Activity activity, boolean flag, ConfigWithoutIntegration.Payments payments, ConfigWithoutIntegration.Common common, AsyncRetryScheduler.Canceller canceller, ProductDetails payload) {
        this.stateIndex = 0;
        this.client = client;
        this.either = either;
        this.future = future;
        this.listeners = listeners;
        this.text = text;
        this.consumer = consumer;
        this.activity = activity;
        this.flag = flag;
        this.payments = payments;
        this.common = common;
        this.canceller = canceller;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (stateIndex) {
            case 0:
                client.setUpPaymentFlow(either, future, listeners, text, consumer, activity, flag, payments, common, canceller, (ProductDetails) payload);
                break;
            default:
                BillingClientImplPrivonor.startBillingFlow(client, either, future, activity, flag, (BillingFlowTokenParams) payload, payments, listeners, consumer, text, common, canceller);
                break;
        }
    }

    /**
     * Listed in the same order as startBillingFlow's parameters after the client.
     */
    public BillingFlowTaskRunnable(BillingClientImplPrivonor client, Either either, CompletableFuture future, Activity activity, boolean flag, BillingFlowTokenParams payload, ConfigWithoutIntegration.Payments payments, ConfigWithoutIntegration.Payments.EventListeners listeners, Consumer consumer, String text, ConfigWithoutIntegration.Common common, AsyncRetryScheduler.Canceller canceller) {
        this.stateIndex = 1;
        this.client = client;
        this.either = either;
        this.future = future;
        this.activity = activity;
        this.flag = flag;
        this.payload = payload;
        this.payments = payments;
        this.listeners = listeners;
        this.consumer = consumer;
        this.text = text;
        this.common = common;
        this.canceller = canceller;
    }
}
