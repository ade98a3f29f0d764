package com.privonor.android.mobile;

import android.util.Pair;

import java.util.function.Function;

/**
 * Single Function that dispatches on mode to one factory method; the argument must be the type
 * that mode expects, or the cast throws ClassCastException.
 */
public final class BillingClientFactoryRouter implements Function {
    public final int mode;
    public final BillingClientImplArgsBase base;

    public BillingClientFactoryRouter(BillingClientImplArgsBase billingClientImplArgsBase, int i) {
        this.mode = i;
        this.base = billingClientImplArgsBase;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return BillingClientFactory.createForAutoIntegration(this.base, (Config.Integration.Auto) obj);
            case 1:
                return BillingClientFactory.createForPrivonorIntegration(this.base, (Config.Integration.Privonor) obj);
            case 2:
                return BillingClientFactory.createForGooglePlay(this.base, (Config.Integration.GooglePlay) obj);
            case 3:
                return BillingClientFactory.createFirstSuitableFromPair(this.base, (Pair) obj);
            // Every mode outside 0 to 3 lands here, so an unknown mode is handled as an auto pair,
            // not rejected.
            default:
                return BillingClientFactory.createForAutoPair(this.base, (Pair) obj);
        }
    }
}
