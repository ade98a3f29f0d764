/*
 * Holds the five settings for a webshop purchase launch in an immutable value object. Only the
 * Builder creates instances. Its build requires the URL, SKU, user ID and redirect URL to be
 * non-null, while the purchase country defaults to none. Emptiness is not checked here;
 * WebShop.launchBillingFlow rejects empty fields before opening anything.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import checks.Checks;

public final class WebShopParams {

    @NonNull private final String webshopUrl;
    @NonNull private final String sku;
    @NonNull private final String userId;
    @NonNull private final String redirectUrl;
    /**
     * Decides whether, and from which locale, a purchase-country query parameter is added.
     */
    @NonNull private final PurchaseCountry purchaseCountry;

    @NonNull
    public String getWebshopUrl() {
        return webshopUrl;
    }

    @NonNull
    public String getSku() {
        return sku;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    @NonNull
    public String getRedirectUrl() {
        return redirectUrl;
    }

    @NonNull
    public PurchaseCountry getPurchaseCountry() {
        return purchaseCountry;
    }

    /**
     * Private, so Builder.build and its null checks are the only way in.
     */
    private WebShopParams(
            @NonNull String webshopUrl,
            @NonNull String sku,
            @NonNull String userId,
            @NonNull String redirectUrl,
            @NonNull PurchaseCountry purchaseCountry
    ) {
        this.webshopUrl = webshopUrl;
        this.sku = sku;
        this.userId = userId;
        this.redirectUrl = redirectUrl;
        this.purchaseCountry = purchaseCountry;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        @Nullable private String webshopUrl = null;
        @Nullable private String sku = null;
        @Nullable private String userId = null;
        @Nullable private String redirectUrl = null;
        /**
         * Defaults to forNone, so omitting setPurchaseCountry sends no country parameter.
         */
        @NonNull private PurchaseCountry purchaseCountry = PurchaseCountry.forNone();

        @NonNull
        public Builder setWebshopUrl(@NonNull String webshopUrl) {
            this.webshopUrl = webshopUrl;
            return this;
        }

        @NonNull
        public Builder setSku(@NonNull String sku) {
            this.sku = sku;
            return this;
        }

        @NonNull
        public Builder setUserId(@NonNull String userId) {
            this.userId = userId;
            return this;
        }

        @NonNull
        public Builder setRedirectUrl(@NonNull String redirectUrl) {
            this.redirectUrl = redirectUrl;
            return this;
        }

        @NonNull
        public Builder setPurchaseCountry(@NonNull PurchaseCountry purchaseCountry) {
            // Like every setter here, it overwrites the earlier value without checking it.
            this.purchaseCountry = purchaseCountry;
            return this;
        }

        @SuppressWarnings("ConstantConditions")
        @NonNull
        public WebShopParams build() throws IllegalArgumentException {
            // Checked in field order; only the first missing field is named in the message.
            if (webshopUrl == null) {
                Checks.throwIllegalArgumentWith("webshopUrl is required");
                return null;
            }
            if (sku == null) {
                Checks.throwIllegalArgumentWith("sku is required");
                return null;
            }
            if (userId == null) {
                Checks.throwIllegalArgumentWith("userId is required");
                return null;
            }
            if (redirectUrl == null) {
                Checks.throwIllegalArgumentWith("redirectUrl is required");
                return null;
            }
            // Empty strings pass here and are caught later by launchBillingFlow's isEmpty checks.
            return new WebShopParams(webshopUrl, sku, userId, redirectUrl, purchaseCountry);
        }
    }

}
