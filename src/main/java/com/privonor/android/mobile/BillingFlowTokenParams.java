package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Optional;

/**
 * Token parameters determining behaviour of the billing flow.
 *
 * Note: The class is immutable.
 */
public final class BillingFlowTokenParams {
    /**
     * Null here means no override for this request, so the default invocation mode applies; a
     * Boolean is used so that this third state fits next to true and false.
     */
    @Nullable
    private final Boolean invokePurchasesUpdatedIfOrderIdMissingOverride;

    @Nullable
    private final String developerPayload;

    @Nullable
    private final BillingFlowCanceller canceller;

    /**
     * The wrapper type keeps the non-empty rule in the field's type, so the getter can return the
     * token with no second check.
     */
    @NonNull
    private final NonEmptyString paymentTokenNe;

    /**
     * @return token parameters builder
     */
    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Canceller of the current flow or null
     *
     * @return current canceller
     */
    @Nullable
    public BillingFlowCanceller getCanceller() {
        return canceller;
    }

    /**
     * @return custom developer payload or null
     */
    @Nullable
    public String getDeveloperPayload() {
        return developerPayload;
    }

    /**
     * Override of the purchases updated invocation mode for the case when the order ID
     * is missing, for just this billing flow request.
     *
     * @return override value or null to use the default one
     */
    @Nullable
    public Boolean getInvokePurchasesUpdatedIfOrderIdMissingOverride() {
        return invokePurchasesUpdatedIfOrderIdMissingOverride;
    }

    /**
     * @return the regular payment token
     */
    @NonNull
    public String getPaymentToken() {
        // The string returned is the trimmed token from the build step, not the raw value given to
        // the setter.
        return paymentTokenNe.getString();
    }

    /**
     * Only the builder calls this, after it has checked the token; the other three values may stay
     * null and are stored as given.
     */
    private BillingFlowTokenParams(@NonNull NonEmptyString paymentTokenNe,
                                   @Nullable String developerPayload,
                                   @Nullable Boolean invokePurchasesUpdatedIfOrderIdMissingOverride,
                                   @Nullable BillingFlowCanceller canceller) {
        this.paymentTokenNe = paymentTokenNe;
        this.developerPayload = developerPayload;
        this.invokePurchasesUpdatedIfOrderIdMissingOverride = invokePurchasesUpdatedIfOrderIdMissingOverride;
        this.canceller = canceller;
    }

    /**
     * Builder of {@link BillingFlowTokenParams}.
     */
    public static final class Builder {
        @Nullable
        private BillingFlowCanceller canceller;

        @Nullable
        private String developerPayload;

        @Nullable
        private Boolean invokePurchasesUpdatedIfOrderIdMissingOverride;

        /**
         * This stays nullable because the builder starts empty; build() requires it to be set by
         * then.
         */
        @Nullable
        private String paymentToken;

        /**
         * Use {@link BillingFlowTokenParams#newBuilder()} to build an actual class instance.
         */
        private Builder() {}

        /**
         * @return created token parameters
         * @throws IllegalArgumentException if the provided payment token is null or blank
         */
        @NonNull
        public BillingFlowTokenParams build() throws IllegalArgumentException {
            // The token is trimmed before the emptiness check, so a token of only whitespace is
            // rejected like a null one, and the stored token never has leading or trailing
            // whitespace.
            final String paymentTokenTrimmed = paymentToken != null ? paymentToken.trim() : null;
            final Optional<NonEmptyString> paymentTokenNe = NonEmptyString.of(paymentTokenTrimmed);
            // Without a non-empty token, the throwing helper runs in place of the constructor, so
            // no instance with a missing token is ever built.
            return paymentTokenNe.isPresent()
                   ? new BillingFlowTokenParams(paymentTokenNe.get(),
                                                developerPayload,
                                                invokePurchasesUpdatedIfOrderIdMissingOverride,
                                                canceller)
                   : MiscUtils.throwIllegalArgumentWith("Payment token is required");
        }

        /**
         * Set current canceller of the current flow or null.
         *
         * @param canceller is the current canceller
         * @return current parameters builder
         */
        @NonNull
        public Builder setCanceller(@Nullable BillingFlowCanceller canceller) {
            this.canceller = canceller;
            return this;
        }

        /**
         * Set custom developer payload.
         *
         * @param developerPayload is the custom value or null
         * @return current parameters builder
         */
        @NonNull
        public Builder setDeveloperPayload(@Nullable String developerPayload) {
            this.developerPayload = developerPayload;
            return this;
        }

        /**
         * Set override of the purchases updated invocation mode for the case when the order ID
         * is missing, for just this billing flow request.
         *
         * @param invokePurchasesUpdatedIfOrderIdMissingOverride is the required invocation mode
         * @return current billing flow builder
         */
        @NonNull
        public Builder setInvokePurchasesUpdatedIfOrderIdMissingOverride(
                @Nullable Boolean invokePurchasesUpdatedIfOrderIdMissingOverride) {
            this.invokePurchasesUpdatedIfOrderIdMissingOverride = invokePurchasesUpdatedIfOrderIdMissingOverride;
            return this;
        }

        /**
         * Set regular payment token.
         *
         * @param token is the required token
         * @return current parameters builder
         */
        @NonNull
        public Builder setPaymentToken(@NonNull String token) {
            // No check is done here; a null or blank token is caught only when build() is called,
            // so the setter can be called in any order or more than once, and the last value wins.
            paymentToken = token;
            return this;
        }
    }
}
