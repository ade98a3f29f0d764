package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * The purchase token to acknowledge.
 */
public final class AcknowledgePurchaseParams {
    @NonNull
    private final String purchaseToken;

    /**
     * Private, so instances come only from Builder.build, which never passes a null token.
     */
    private AcknowledgePurchaseParams(@NonNull String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    @NonNull
    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static final class Builder {
        private String purchaseToken;

        @NonNull
        public Builder setPurchaseToken(@NonNull String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        @NonNull
        public AcknowledgePurchaseParams build() {
            // A missing token fails here with IllegalArgumentException, before anything is sent to
            // acknowledge.
            if (purchaseToken == null) throw new IllegalArgumentException("Purchase token must be set");
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
