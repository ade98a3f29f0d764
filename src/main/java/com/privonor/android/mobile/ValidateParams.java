/*
 * Holds a purchase token, created directly or through a Builder whose build rejects a token that
 * was never set.
 */
package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import checks.Checks;

@AnyThread
public final class ValidateParams {

    @NonNull
    private final String purchaseToken;

    /**
     * Unlike Builder.build, the constructor does no null check.
     */
    public ValidateParams(@NonNull String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    @NonNull
    public String getPurchaseToken() {
        return purchaseToken;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        @Nullable
        private String purchaseToken = null;

        @NonNull
        public Builder setPurchaseToken(@NonNull String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        @SuppressWarnings("ConstantConditions")
        @NonNull
        public ValidateParams build() {
            // Only a missing token is rejected here; an empty string still builds.
            if (purchaseToken == null) {
                Checks.throwIllegalArgumentWith("Purchase token is required to build ValidateParams");
                return null;
            }
            return new ValidateParams(purchaseToken);
        }

    }

}
