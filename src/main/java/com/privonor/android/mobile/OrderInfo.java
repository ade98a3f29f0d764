package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privonor.android.payments.data.AccessToken;

/**
 * An order created on the store for one billing flow: the order id, the pay station's token for
 * it, the product and quantity, the game's payload and ids, and the activity that shows the pay
 * station.
 */
final class OrderInfo {
    /**
     * Used with skuNe in every log line and error message of the payment flow.
     */
    final long orderId;
    @NonNull
    final AccessToken accessToken;
    @NonNull
    final NonEmptyString skuNe;
    final int quantity;
    @Nullable
    final String developerPayload;
    @Nullable
    final String externalTransactionId;
    @Nullable
    final String obfuscatedAccountId;
    @Nullable
    final String obfuscatedProfileId;
    /**
     * Mapped by PaymentFlowProxyHandler to the builder's activity type, the system-browser flag
     * and the trusted web activity image.
     */
    @NonNull
    final ConfigWithoutIntegration.Payments.Activity activityType;

    /**
     * Nothing is checked here: quantity may be any int and the nullable strings may be null.
     */
    OrderInfo(long orderId,
              @NonNull AccessToken accessToken,
              @NonNull NonEmptyString skuNe,
              int quantity,
              @Nullable String developerPayload,
              @Nullable String externalTransactionId,
              @Nullable String obfuscatedAccountId,
              @Nullable String obfuscatedProfileId,
              @NonNull ConfigWithoutIntegration.Payments.Activity activityType) {
        this.orderId = orderId;
        this.accessToken = accessToken;
        this.skuNe = skuNe;
        this.quantity = quantity;
        this.developerPayload = developerPayload;
        this.externalTransactionId = externalTransactionId;
        this.obfuscatedAccountId = obfuscatedAccountId;
        this.obfuscatedProfileId = obfuscatedProfileId;
        this.activityType = activityType;
    }
}
