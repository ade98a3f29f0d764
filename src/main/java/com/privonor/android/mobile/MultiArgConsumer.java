/*
 * Packs up to three captured objects into a Consumer, so that callbacks needing several inputs can
 * be handed to APIs that pass a single value. The general constructor fills first, second and
 * third in order. Two extra constructors fix kind 8 and kind 6 and place their arguments into the
 * slots those cases read. On accept, the slots and the incoming value are cast to the selected
 * handler's parameter types and passed in that handler's own order.
 */
package com.privonor.android.mobile;

import android.app.Activity;
import android.net.Uri;
import android.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class MultiArgConsumer implements Consumer {
    public final Object first;
    // Selects which handler accept forwards to.
    public final int kind;
    public final Object second;
    public final Object third;

    public MultiArgConsumer(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores the executor in second and the future in third, which is the slot layout case 8
     * reads; swapping them would fail the casts in accept.
     */
    public MultiArgConsumer(PrivonorEventManager manager, CompletableFuture completableFuture, RunnableDispatcher executor) {
        this.kind = 8;
        this.first = manager;
        this.third = completableFuture;
        this.second = executor;
    }

    /**
     * Stores the string in first, the list in second and the future in third to match case 6,
     * which passes them on with the future first.
     */
    public MultiArgConsumer(CompletableFuture future, String str, List list) {
        this.kind = 6;
        this.third = future;
        this.first = str;
        this.second = list;
    }

    @Override
    public final void accept(Object object) {
        AsyncRetryScheduler.Canceller canceller;
        Supplier supplier;
        CompletableFuture future;
        // Each case casts only the slots it uses, so a slot holding the wrong type throws
        // ClassCastException only when accept runs.
        switch (this.kind) {
            case 0:
                canceller = (AsyncRetryScheduler.Canceller) this.first;
                supplier = (Supplier) this.second;
                future = (CompletableFuture) this.third;
                AsyncRetryScheduler.rescheduleAttempt(canceller, future, (AsyncRetryScheduler.IRetryAttempt) object, supplier);
                return;
            // Case 1 and the default call an instance method on first, so a null first throws
            // NullPointerException there.
            case 1:
                ((BillingClientImplPrivonor) this.first).notifyPurchaseCancelled((Supplier) this.second,
                        (ConfigWithoutIntegration.Payments.EventListeners) this.third, (BillingResult) object);
                return;
            case 2:
                BillingClientImplPrivonor.deliverPurchasesResult((BillingClientImplPrivonor) this.first, (StartStopWatch) this.second,
                        (PurchasesResponseListener) this.third, (Either) object);
                return;
            case 3:
                BillingClientImplPrivonor.accessNotifyValidateResult((BillingClientImplPrivonor) this.first, (StartStopWatch) this.second,
                        (ValidateResponseListener) this.third, (Either) object);
                return;
            case 4:
                PreferencesConsumedTallyStore.putTallyEntry((Map) this.first, (Json) this.second, (String) this.third, (Integer) object);
                return;
            case 5:
                SystemBrowserLauncher.runLaunchOnTrampoline((SystemBrowserLauncher) this.first, (Uri) this.second, (SystemBrowserLauncher.Attempt) this.third, (Activity) object);
                return;
            case 6:
                WebUtils.openProxyActivity((CompletableFuture) this.third, (String) this.first, (List) this.second, (Pair) object);
                return;
            case 7:
                OpenUrlProxyListener.launchTrustedWebActivity((String) this.first, (List) this.second, (Uri) this.third, (Activity) object);
                return;
            case 8:
                PrivonorEventManager.handleQueryFailure((PrivonorEventManager) this.first, (CompletableFuture) this.third, (RunnableDispatcher) this.second, (Throwable) object);
                return;
            // Every kind from 9 upward, or below 0, treats first as the PrivonorSkuCache and the
            // value as the fetch Error.
            default:
                ((PrivonorSkuCache) this.first).evictOnFetchError((String) this.second, (PrivonorSkuCache.CacheEntry) this.third, (Error) object);
        }
    }
}
