/*
 * Captures the shared billing arguments, a cached trigger and a thread pool, then builds a Google
 * Play billing client for the integration variant it receives. Mode 0 expects the user-choice
 * variant and other modes the alternative-only one.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

public final class GooglePlayClientFactoryFunction implements Function {
    public final BillingClientImplArgsBase base;
    public final int mode;
    public final CachedTrigger trigger;
    public final ThreadPool pool;

    /**
     * All three captured references go unchanged into whichever factory runs, so repeated applies
     * share the same trigger and pool.
     */
    public GooglePlayClientFactoryFunction(BillingClientImplArgsBase billingClientImplArgsBase, CachedTrigger cachedTrigger, ThreadPool threadPool, int i) {
        this.mode = i;
        this.base = billingClientImplArgsBase;
        this.trigger = cachedTrigger;
        this.pool = threadPool;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return BillingClientGooglePlayFactory.createUserChoiceBilling(this.base, this.trigger, this.pool, (Config.Integration.GooglePlay.WithUserChoice) obj);
            default:
                return BillingClientGooglePlayFactory.createAlternativeOnlyBilling(this.base, this.trigger, this.pool, (Config.Integration.GooglePlay.WithAlternativeOnly) obj);
        }
    }
}
