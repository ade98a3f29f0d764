/*
 * Routes one accepted value to one of six sinks chosen by caseIndex, with target as the object
 * that receives it. The sinks are: completing an order-status cache entry or a SKU cache entry
 * with a Maybe, processing an event id, adding a navigation listener to a builder, appending an
 * Integer to a list, or running a launch-billing-flow callback with an Either.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.function.Consumer;

public final class CacheEntryConsumer implements Consumer {
    /**
     * Its real type depends on caseIndex and is cast on every accept call; a mismatch throws
     * ClassCastException only then.
     */
    public final Object target;
    public final int caseIndex;

    public CacheEntryConsumer(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public void accept(Object arg) {
        switch (caseIndex) {
            case 0:
                PrivonorOrderStatusCache.completeEntry((PrivonorOrderStatusCache.CacheEntry) target, (Maybe) arg);
                break;
            case 1:
                PrivonorPurchaseManagerEvents.processEventId((PrivonorPurchaseManagerEvents) target, (String) arg);
                break;
            case 2:
                PrivonorSkuCache.completeEntry((PrivonorSkuCache.CacheEntry) target, (Maybe) arg);
                break;
            case 3:
                ((CustomTabsBinding.BindParams.Builder) target).addNavigationEventListener((CustomTabsBinding.INavigationEventListener) arg);
                break;
            case 4:
                ((List) target).add((Integer) arg);
                break;
            default:
                WebShop.runLaunchBillingFlowCallback((WebShop.ILaunchBillingFlowCallback) target, (Either) arg);
                break;
        }
    }
}
