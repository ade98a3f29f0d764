// Stand-in for Google Play Billing (com.android.billingclient, not served on Maven Central): billing is not
// rebuilt. A client never connects: set-up answers BILLING_UNAVAILABLE, so no Google Play purchase is made.
package com.android.billingclient.api;

import android.content.Context;

public abstract class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored here.
        return new Builder();
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract BillingResult isFeatureSupported(String feature);

    public abstract void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener listener);

    public static final class Builder {
        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enableUserChoiceBilling(UserChoiceBillingListener listener) {
            return this;
        }

        public Builder enableAlternativeBillingOnly() {
            return this;
        }

        public BillingClient build() {
            return new Unavailable();
        }
    }

    private static final class Unavailable extends BillingClient {
        private static BillingResult unavailable() {
            return BillingResult.newBuilder().setResponseCode(BillingResponseCode.BILLING_UNAVAILABLE)
                    .setDebugMessage("Google Play Billing is not available").build();
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            listener.onBillingSetupFinished(unavailable());
        }

        @Override
        public void endConnection() {
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            // Every feature, known or not, answers FEATURE_NOT_SUPPORTED even with no connection,
            // where the Play library answers SERVICE_DISCONNECTED.
            return BillingResult.newBuilder().setResponseCode(BillingResponseCode.FEATURE_NOT_SUPPORTED).build();
        }

        @Override
        public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener listener) {
            listener.onAlternativeBillingOnlyAvailabilityResponse(unavailable());
        }
    }
}
