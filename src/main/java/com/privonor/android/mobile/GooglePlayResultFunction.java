package com.privonor.android.mobile;

import java.util.Optional;
import java.util.function.Function;

/**
 * Continues a Google Play step with the client and optional it holds; mode 0 resolves a connection
 * result.
 */
public final class GooglePlayResultFunction implements Function {
    public final int mode;
    public final Optional optional;
    public final GooglePlayBillingClient client;

    public GooglePlayResultFunction(GooglePlayBillingClient googlePlayBillingClient, Optional optional2, int i) {
        this.mode = i;
        this.client = googlePlayBillingClient;
        this.optional = optional2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                GooglePlayBillingClient googlePlayBillingClient = this.client;
                Optional optional2 = this.optional;
                return BillingClientGooglePlayFactory.resolveConnectionResult(googlePlayBillingClient, optional2, (GooglePlayBillingResult) obj);
            // Any other mode takes an Either and uses the shutdown and retry path, so the mode
            // must fit the stage that was queued.
            default:
                GooglePlayBillingClient googlePlayBillingClient2 = this.client;
                Optional optional3 = this.optional;
                return BillingClientGooglePlayFactory.shutdownAndRetry(googlePlayBillingClient2, optional3, (Either) obj);
        }
    }
}
