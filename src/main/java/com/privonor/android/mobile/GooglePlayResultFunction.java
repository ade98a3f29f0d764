/*
 * Continues a Google Play connection chain with a fixed client and optional value. Mode 0 turns a
 * billing result into a connection outcome. Other modes take an Either and hand it, with the same
 * client and optional, to the shutdown-and-retry path.
 */
package com.privonor.android.mobile;

import java.util.Optional;
import java.util.function.Function;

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
                return BillingClientGooglePlayFactory.resolveConnectionResult(this.client, this.optional, (GooglePlayBillingResult) obj);
            default:
                return BillingClientGooglePlayFactory.shutdownAndRetry(this.client, this.optional, (Either) obj);
        }
    }
}
