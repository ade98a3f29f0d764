package com.privonor.android.mobile;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * The set of parameters for launching a billing purchase flow.
 */
public final class BillingFlowParams {

    /**
     * Set only by the Builder's constructor or by the public constructor. customParameters is held
     * as an unmodifiable copy.
     */
    final boolean isOfferPersonalized;

    @Nullable
    final String obfuscatedAccountId;

    @Nullable
    final String obfuscatedProfileId;

    @Nullable
    final String developerPayload;

    @Nullable
    final String externalTransactionId;

    @Nullable
    final String externalTransactionToken;

    @Nullable
    final String trackingId;

    @NonNull
    final Map<String, String> customParameters;

    @Nullable
    final Integer paymentMethodId;

    @Nullable
    final BillingFlowCanceller canceller;

    @NonNull
    final List<ProductDetailsParams> productDetailsParamsList;

    @Nullable
    final SubscriptionUpdateParams subscriptionUpdateParams;

    /**
     * Returns the canceller used to cancel the purchase flow.
     *
     * @return The {@link BillingFlowCanceller} instance, if set, or null otherwise.
     */
    @Nullable
    public BillingFlowCanceller getCanceller() {
        return canceller;
    }

    /**
     * Specifies optional parameters for replacing a subscription.
     *
     * <p>Constructed by the builder returned by
     * {@link SubscriptionUpdateParams#newBuilder}.
     */
    public static final class SubscriptionUpdateParams {
        @NonNull
        private final Optional<String> maybeOldPurchaseToken;

        @NonNull
        private final Optional<String> maybeOriginalExternalTransactionId;

        /**
         * Defaults to UNKNOWN_REPLACEMENT_MODE (0) when the builder never sets a mode. build()
         * does not validate the mode value.
         */
        @BillingFlowParams.SubscriptionUpdateParams.ReplacementMode
        private final int subscriptionReplacementMode;

        /**
         * Builder for {@link SubscriptionUpdateParams}.
         */
        public static final class Builder {

            private Optional<String> maybeOldPurchaseToken = Optional.empty();
            private Optional<String> maybeOriginalExternalTransactionId = Optional.empty();
            private int subscriptionReplacementMode = ReplacementMode.UNKNOWN_REPLACEMENT_MODE;

            /**
             * Sets the old SKU purchase token.
             */
            @NonNull
            public Builder setOldPurchaseToken(@NonNull String oldPurchaseToken) {
                maybeOldPurchaseToken = Optional.of(oldPurchaseToken);
                return this;
            }

            /**
             * Sets the old SKU original external transaction ID for an external subscription.
             *
             * <p>This cannot be used with {@code setOldPurchaseToken} above.
             */
            @NonNull
            public Builder setOriginalExternalTransactionId(
                    @NonNull String originalExternalTransactionId) {
                maybeOriginalExternalTransactionId = Optional.of(originalExternalTransactionId);
                return this;
            }

            /**
             * Sets the subscription replacement mode.
             */
            @NonNull
            public Builder setSubscriptionReplacementMode(
                    @BillingFlowParams.SubscriptionUpdateParams.ReplacementMode int mode) {
                subscriptionReplacementMode = mode;
                return this;
            }

            /**
             * Validates and builds a SubscriptionUpdateParams object.
             *
             * @throws IllegalArgumentException if both or neither of the old purchase token and
             *     the original external transaction ID are set.
             */
            @NonNull
            public BillingFlowParams.SubscriptionUpdateParams build() {
                // Exactly one of the two identifiers has to be present. With both present this
                // throws; with neither present, the != check below is false and the final throw is
                // reached.
                if (maybeOldPurchaseToken.isPresent()
                        && maybeOriginalExternalTransactionId.isPresent()) {
                    throw new IllegalArgumentException(
                            "Please provide Old SKU purchase information(token/id) or original "
                                    + "external transaction id, not both");
                }

                if (maybeOldPurchaseToken.isPresent()
                        != maybeOriginalExternalTransactionId.isPresent()) {
                    return new BillingFlowParams.SubscriptionUpdateParams(this);
                }

                throw new IllegalArgumentException(
                        "Old SKU purchase information(token/id) or original external "
                                + "transaction id must be provided");
            }

            /**
             * Copies an already built params object so BillingFlowParams.Builder can re-validate
             * it in build() instead of trusting the earlier instance.
             */
            private Builder(@NonNull BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams) {
                maybeOldPurchaseToken = subscriptionUpdateParams.maybeOldPurchaseToken;
                maybeOriginalExternalTransactionId =
                        subscriptionUpdateParams.maybeOriginalExternalTransactionId;
                subscriptionReplacementMode = subscriptionUpdateParams.subscriptionReplacementMode;
            }

            private Builder() {}
        }

        /**
         * Subscription replacement mode options.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({
                ReplacementMode.UNKNOWN_REPLACEMENT_MODE,
                ReplacementMode.WITH_TIME_PRORATION,
                ReplacementMode.CHARGE_PRORATED_PRICE,
                ReplacementMode.WITHOUT_PRORATION,
                ReplacementMode.CHARGE_FULL_PRICE,
                ReplacementMode.DEFERRED,
        })
        public @interface ReplacementMode {
            /** Unknown upgrade/downgrade policy. */
            int UNKNOWN_REPLACEMENT_MODE = 0;

            /**
             * Replacement takes effect immediately, and the remaining time will be prorated and
             * credited to the user.
             */
            int WITH_TIME_PRORATION = 1;

            /**
             * Replacement takes effect immediately, and the billing cycle remains the same. The
             * price for the remaining period will be charged.
             */
            int CHARGE_PRORATED_PRICE = 2;

            /**
             * Replacement takes effect immediately, and the new price will be charged on next
             * recurrence time. The billing cycle stays the same.
             */
            int WITHOUT_PRORATION = 3;

            /**
             * Replacement takes effect immediately, and the user is charged full price of new plan
             * and is given a full billing cycle of subscription, plus remaining prorated time from
             * the old plan.
             */
            int CHARGE_FULL_PRICE = 5;

            /** Replacement takes effect when the current billing cycle expires. */
            int DEFERRED = 6;
        }

        /**
         * Returns a new {@link BillingFlowParams.SubscriptionUpdateParams.Builder} instance.
         */
        @NonNull
        public static BillingFlowParams.SubscriptionUpdateParams.Builder newBuilder() {
            return new BillingFlowParams.SubscriptionUpdateParams.Builder();
        }

        private SubscriptionUpdateParams(@NonNull BillingFlowParams.SubscriptionUpdateParams.Builder builder) {
            maybeOldPurchaseToken = builder.maybeOldPurchaseToken;
            maybeOriginalExternalTransactionId = builder.maybeOriginalExternalTransactionId;
            subscriptionReplacementMode = builder.subscriptionReplacementMode;
        }
    }

    /** Parameters specific to the product being purchased. */
    public static final class ProductDetailsParams {
        @NonNull
        private final ProductDetails productDetails;

        @NonNull
        private final String offerToken;

        private final int quantity;

        /**
         * Builder for {@link ProductDetailsParams}.
         *
         * For creating new instances of {@link ProductDetailsParams} use one of the available
         * methods from {@link ProductDetailsParams#newBuilder()}.
         */
        public static final class Builder {

            @Nullable
            private ProductDetails productDetails = null;

            @Nullable
            private String offerToken = null;

            private int quantity = 1;

            /**
             * Sets the offer token. An empty value clears the token.
             *
             * For one-time SKUs this is available from
             * {@link ProductDetails.OneTimePurchaseOfferDetails#getOfferIdToken()}.
             *
             * @return The {@link Builder} instance.
             */
            @NonNull
            public Builder setOfferToken(@Nullable String offerToken) {
                // Trims first, then turns empty into null. For example, "  " becomes null, while "
                // abc " is stored as "abc".
                this.offerToken = Optional.ofNullable(offerToken)
                        .map(String::trim)
                        .filter(Builder::isOfferTokenNonEmpty)
                        .orElse(null);

                return this;
            }

            /**
             * Sets the productDetails instance.
             *
             * @return The {@link Builder} instance.
             */
            @NonNull
            public Builder setProductDetails(@NonNull ProductDetails productDetails) {
                this.productDetails = productDetails;

                // Overwrites any offer token set earlier with the product's one-time offer token,
                // or clears it if there is none. To keep a custom token, call setOfferToken after
                // setProductDetails.
                return setOfferToken(
                        Optional.ofNullable(productDetails.getOneTimePurchaseOfferDetails())
                                .flatMap(Builder::getNonEmptyOfferToken).orElse(null));
            }

            /**
             * Sets the quantity of the SKU.
             *
             * If this value is not set, it will default to a quantity of 1.
             *
             * @return The {@link Builder} instance.
             */
            @NonNull
            public Builder setQuantity(int quantity) {
                // Rejects zero and negative values. The default quantity is 1.
                if (quantity < 1) {
                    throw new IllegalArgumentException("Quantity must be at least 1 (quantity="
                            + quantity + ")");
                }
                this.quantity = quantity;
                return this;
            }

            /**
             * Builds the set of {@link ProductDetailsParams}.
             *
             * @throws IllegalArgumentException if the product details are not set.
             */
            @NonNull
            public BillingFlowParams.ProductDetailsParams build() {
                if (productDetails == null) {
                    throw new IllegalArgumentException(
                            "ProductDetails is required for constructing ProductDetailsParams");
                }
                return new BillingFlowParams.ProductDetailsParams(this);
            }

            static boolean isOfferTokenNonEmpty(@Nullable String offerToken) {
                return !TextUtils.isEmpty(offerToken);
            }

            static Optional<String> getNonEmptyOfferToken(
                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails) {
                // Optional.of throws if getOfferIdToken returns null, so that method must return a
                // non-null value.
                return Optional.of(oneTimePurchaseOfferDetails.getOfferIdToken())
                        .filter(Builder::isOfferTokenNonEmpty);
            }

            private Builder() {}
        }

        /**
         * Returns a new instance of {@link ProductDetailsParams.Builder}.
         */
        @NonNull
        public static BillingFlowParams.ProductDetailsParams.Builder newBuilder() {
            return new BillingFlowParams.ProductDetailsParams.Builder();
        }

        /**
         * Returns the offer token, or an empty string if none was set.
         */
        @NonNull
        public String getOfferToken() {
            return offerToken;
        }

        /**
         * Returns {@link ProductDetails} required by {@link BillingFlowParams.Builder#setProductDetailsParamsList}.
         */
        @NonNull
        public ProductDetails getProductDetails() {
            return productDetails;
        }

        public int getQuantity() {
            return quantity;
        }

        private ProductDetailsParams(@NonNull BillingFlowParams.ProductDetailsParams.Builder builder) {
            productDetails = builder.productDetails;
            // A null token is stored as "" so getOfferToken never returns null.
            offerToken = builder.offerToken == null ? "" : builder.offerToken;
            quantity = builder.quantity;
        }
    }

    /**
     * Builder for {@link BillingFlowParams}.
     *
     * <p>For creating new instances of {@link BillingFlowParams} use one of the
     * available methods from {@link BillingFlowParams#newBuilder()}.
     */
    public static final class Builder {

        private boolean isOfferPersonalized;

        @Nullable
        private String obfuscatedAccountId;

        @Nullable
        private String obfuscatedProfileId;

        @Nullable
        private String developerPayload;

        @Nullable
        private String externalTransactionId;

        @Nullable
        private String externalTransactionToken;

        @Nullable
        private String trackingId;

        @NonNull
        private final Map<String, String> customParameters;

        @Nullable
        private Integer paymentMethodId;

        @Nullable
        private BillingFlowCanceller canceller;

        /**
         * Empty means no list, or an empty list, was given. build() then throws.
         */
        @NonNull
        private Optional<List<ProductDetailsParams>> maybeProductDetailsParamsList;

        // Refer to {@link buildWithProducts}.
        @Nullable
        private SubscriptionUpdateParams.Builder subscriptionUpdateParamsBuilder;

        /**
         * Sets whether the offer is personalized.
         */
        @NonNull
        public Builder setIsOfferPersonalized(boolean isOfferPersonalized) {
            this.isOfferPersonalized = isOfferPersonalized;
            return this;
        }

        /**
         * Specifies an optional obfuscated string that is uniquely associated with the user's
         * account in your app.
         */
        @NonNull
        public Builder setObfuscatedAccountId(@Nullable String obfuscatedAccountId) {
            // Empty strings are stored as null, so null and "" behave the same. The same rule
            // applies to the other optional string setters.
            this.obfuscatedAccountId =
                    TextUtils.isEmpty(obfuscatedAccountId) ? null : obfuscatedAccountId;
            return this;
        }

        /**
         * Specifies an optional obfuscated string that is uniquely associated with the user's
         * profile in your app.
         */
        @NonNull
        public Builder setObfuscatedProfileId(@Nullable String obfuscatedProfileId) {
            this.obfuscatedProfileId =
                    TextUtils.isEmpty(obfuscatedProfileId) ? null : obfuscatedProfileId;
            return this;
        }

        /**
         * Specifies the list of {@link ProductDetailsParams} for purchase.
         *
         * All products must have same {@link ProductDetails#getProductType}, and the same
         * {@link ProductDetails#getPackageDisplayName}. An empty list is treated as unset.
         */
        @NonNull
        public Builder setProductDetailsParamsList(
                @NonNull List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList) {
            // An empty list resets to unset even if a non-empty list was set earlier. The list is
            // copied, so later changes to the caller's list do not affect it.
            maybeProductDetailsParamsList = Optional.of(productDetailsParamsList)
                    .filter(Builder::isProductListNonEmpty)
                    .map(Builder::copyProductList);
            return this;
        }

        /**
         * Specifies optional information about an existing subscription to upgrade/downgrade.
         */
        @NonNull
        public Builder setSubscriptionUpdateParams(
                @NonNull SubscriptionUpdateParams subscriptionUpdateParams) {
            // Stored as a builder so the params are re-validated each time build() runs.
            subscriptionUpdateParamsBuilder =
                    new SubscriptionUpdateParams.Builder(subscriptionUpdateParams);
            return this;
        }

        /**
         * Specifies an optional developer-specified string that contains supplemental information
         * about an order.
         */
        @NonNull
        public Builder setDeveloperPayload(@Nullable String developerPayload) {
            this.developerPayload = TextUtils.isEmpty(developerPayload) ? null : developerPayload;
            return this;
        }

        /**
         * Specifies an optional external transaction ID.
         *
         * @param externalTransactionId ID for this transaction.
         */
        @NonNull
        public Builder setExternalTransactionId(@Nullable String externalTransactionId) {
            this.externalTransactionId =
                    TextUtils.isEmpty(externalTransactionId) ? null : externalTransactionId;
            return this;
        }

        /**
         * The token provided for an external payment transaction.
         */
        @NonNull
        public Builder setExternalTransactionToken(@Nullable String externalTransactionToken) {
            this.externalTransactionToken =
                    TextUtils.isEmpty(externalTransactionToken) ? null : externalTransactionToken;
            return this;
        }

        /**
         * Forces the billing flow to use the provided payment method.
         *
         * @param paymentMethodId A payment method ID.
         */
        @NonNull
        public Builder setForcePaymentMethodId(@Nullable Integer paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
            return this;
        }

        /**
         * Sets a canceller that you can use to cancel the purchase flow.
         */
        @NonNull
        public Builder setCanceller(@Nullable BillingFlowCanceller canceller) {
            this.canceller = canceller;
            return this;
        }

        /**
         * Adds a key-value string to this {@link BillingFlowParams}. Each call to
         * {@link #addCustomParameter} adds a new entry; to replace the entire set of custom
         * parameters, use {@link #setCustomParameters} instead.
         *
         * Keys must be non-empty and not reserved by the SDK; values must be non-{@code null}.
         * Invalid entries are rejected by {@link #build}. If a key is specified more than once,
         * the latest value will be used.
         */
        @NonNull
        public Builder addCustomParameter(@NonNull String key, @NonNull String value) {
            // Keys and values are not checked here. The empty, reserved and null checks run only
            // in build(), so a bad entry fails later.
            customParameters.put(key, value);
            return this;
        }

        /**
         * Replaces the entire integrator-defined custom parameter map of this {@link
         * BillingFlowParams} with the given one.
         *
         * <p>{@code null} will clear any parameters, as if none had been set to begin with.
         *
         * See {@link #addCustomParameter} for the rules that permitted keys and values must follow,
         * or to add a single key-value string instead of replacing the entire map.
         */
        @NonNull
        public Builder setCustomParameters(@Nullable Map<String, String> customParameters) {
            // Clears first so that passing null empties the map. Entries are copied in, so the
            // caller's map is not kept.
            this.customParameters.clear();
            if (customParameters != null) {
                this.customParameters.putAll(customParameters);
            }
            return this;
        }

        static boolean isProductListNonEmpty(List<ProductDetailsParams> list) {
            return !list.isEmpty();
        }

        private static List<ProductDetailsParams> copyProductList(List<ProductDetailsParams> list) {
            return new ArrayList<>(list);
        }

        /*
         * Ensures that the ProductDetailsParams list entered is of the same
         * ProductType and package name.
         */
        @Nullable
        static Error checkProductDetails(@SuppressWarnings("SameParameterValue")
                                                        @NonNull String firstProductType,
                                                 @NonNull String firstPackageName,
                                                 @Nullable ProductDetailsParams params) {
            if (params == null) {
                return Error.of("ProductDetailsParams cannot be null");
            }

            final ProductDetails productDetails = params.getProductDetails();

            // A "play_pass_subs" product is accepted next to any first product type. The package
            // display name must still match exactly.
            if (!productDetails.getProductType().equals("play_pass_subs") &&
                    !productDetails.getProductType().equals(firstProductType)) {
                return Error.of("All products must have same ProductType");
            }

            if (!productDetails.getPackageDisplayName().equals(firstPackageName)) {
                return Error.of("All products must have the same package name");
            }

            return null;
        }

        /** The step of build, as PatternMatchFunction names it. */
        @NonNull
        static BillingFlowParams withParamsList(@NonNull Builder builder, @NonNull List<ProductDetailsParams> productDetailsParamsList) {
            return builder.buildWithProducts(productDetailsParamsList);
        }

        // Checks the remaining products against the first one and creates the params.
        @NonNull
        private BillingFlowParams buildWithProducts(
                @NonNull List<ProductDetailsParams> productDetailsParamsList) {
            // The first element is the reference for all the others. A null first element throws
            // here instead of causing a null dereference later.
            final Optional<ProductDetails> maybeFirstProductDetails =
                    Optional.ofNullable(productDetailsParamsList.get(0))
                            .map(ProductDetailsParams::getProductDetails);
            if (!maybeFirstProductDetails.isPresent()) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null");
            }

            final ProductDetails firstProductDetails = maybeFirstProductDetails.get();
            final String firstProductType = firstProductDetails.getProductType();
            final String firstPackageName = firstProductDetails.getPackageDisplayName();

            // Only the first mismatch is reported. Elements after it are not checked because
            // findFirst stops the stream.
            final Optional<Error> maybeError = productDetailsParamsList.stream()
                    .skip(1L)
                    .map(params -> checkProductDetails(firstProductType, firstPackageName, params))
                    .filter(Objects::nonNull)
                    .findFirst();
            if (maybeError.isPresent()) {
                throw new IllegalArgumentException(maybeError.get().toString());
            }

            // Builds the subscription params here, so a both-or-neither token error comes out of
            // BillingFlowParams.build() as an IllegalArgumentException.
            final SubscriptionUpdateParams subscriptionUpdateParams =
                    subscriptionUpdateParamsBuilder == null
                            ? null
                            : subscriptionUpdateParamsBuilder.build();

            return new BillingFlowParams(
                    isOfferPersonalized,
                    obfuscatedAccountId,
                    obfuscatedProfileId,
                    productDetailsParamsList,
                    subscriptionUpdateParams,
                    developerPayload,
                    externalTransactionId,
                    externalTransactionToken,
                    trackingId,
                    customParameters,
                    paymentMethodId,
                    canceller);
        }

        @NonNull
        static IllegalArgumentException newEmptyListException() {
            return new IllegalArgumentException(
                    "ProductDetailsParams list cannot be empty");
        }

        /**
         * Validates the custom parameters and the products, and builds the set of
         * {@link BillingFlowParams}.
         */
        @NonNull
        public BillingFlowParams build() {
            // Checks the custom parameters before the products, so a bad parameter is reported
            // even when the product list is also missing.
            for (Map.Entry<String, String> entry : customParameters.entrySet()) {
                final String key = entry.getKey();
                // Null keys can come in through setCustomParameters from a map that allows them,
                // and LinkedHashMap accepts a null key.
                if (key == null || key.isEmpty()) {
                    throw new IllegalArgumentException(
                            "Rejected a custom parameter with an empty key");
                }

                // Reserved keys must be set through their dedicated setters. The error message
                // names the setter to use.
                if (BillingClientImplPrivonor.CustomParams.RESERVED_KEY_SETTERS.containsKey(key)) {
                    throw new IllegalArgumentException(
                            StringUtils.format("Rejected a custom parameter whose key the SDK reserves,"
                                            + " set the value with the setter instead (key=%s"
                                            + " setter=%s)",
                                    key, BillingClientImplPrivonor.CustomParams.RESERVED_KEY_SETTERS.get(key)));
                }

                if (entry.getValue() == null) {
                    throw new IllegalArgumentException(
                            StringUtils.format("Rejected a custom parameter with a null value (key=%s)",
                                    key));
                }
            }

            // Throws the empty-list error when no non-empty product list was set.
            final BillingFlowParams billingFlowParams =
                maybeProductDetailsParamsList.map(this::buildWithProducts)
                    .orElseThrow(Builder::newEmptyListException)
            ;

            return billingFlowParams;
        }

        public Builder() {
            this.isOfferPersonalized = false;
            this.obfuscatedAccountId = null;
            this.obfuscatedProfileId = null;
            this.developerPayload = null;
            this.externalTransactionId = null;
            this.externalTransactionToken = null;
            this.trackingId = null;
            // LinkedHashMap keeps insertion order, and a repeated key keeps its latest value.
            this.customParameters = new LinkedHashMap<>();
            this.paymentMethodId = null;
            this.canceller = null;

            this.maybeProductDetailsParamsList = Optional.empty();
        }
    }

    /**
     * Returns a new instance of {@link Builder}.
     */
    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public BillingFlowParams(boolean isOfferPersonalized,
                             @Nullable String obfuscatedAccountId,
                             @Nullable String obfuscatedProfileId,
                             @NonNull List<ProductDetailsParams> productDetailsParamsList,
                             @Nullable SubscriptionUpdateParams subscriptionUpdateParams,
                             @Nullable String developerPayload,
                             @Nullable String externalTransactionId,
                             @Nullable String externalTransactionToken,
                             @Nullable String trackingId,
                             @NonNull Map<String, String> customParameters,
                             @Nullable Integer paymentMethodId,
                             @Nullable BillingFlowCanceller canceller) {
        this.isOfferPersonalized = isOfferPersonalized;
        this.obfuscatedAccountId = obfuscatedAccountId;
        this.obfuscatedProfileId = obfuscatedProfileId;
        this.productDetailsParamsList = productDetailsParamsList;
        this.subscriptionUpdateParams = subscriptionUpdateParams;
        this.developerPayload = developerPayload;
        this.externalTransactionId = externalTransactionId;
        this.externalTransactionToken = externalTransactionToken;
        this.trackingId = trackingId;
        // Copies and wraps the map, so later builder calls cannot change parameters that were
        // already built. The product list is stored as given.
        this.customParameters = Collections.unmodifiableMap(new LinkedHashMap<>(customParameters));
        this.paymentMethodId = paymentMethodId;
        this.canceller = canceller;
    }
}
