package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * The fixed billing results that the store's back end answers with.
 */
final class BillingResultHelper {
    private BillingResultHelper() {
    }

    @NonNull
    private static BillingResult of(int responseCode, @NonNull String debugMessage) {
        return BillingResult.create(responseCode, debugMessage);
    }

    /**
     * The debug message of OK is empty; every other result names its cause.
     */
    static final BillingResult OK = of(BillingClient.BillingResponseCode.OK, "");
    static final BillingResult USER_CANCELED = of(BillingClient.BillingResponseCode.USER_CANCELED, "The user has canceled the purchase");
    static final BillingResult SERVICE_DISCONNECTED = of(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "The billing client is not connected");
    /**
     * Shares DEVELOPER_ERROR with EMPTY_SKU_LIST and UNKNOWN_FEATURE. Only the debug message tells
     * these three apart.
     */
    static final BillingResult ALREADY_CONNECTING = of(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "The billing client is already connecting");
    static final BillingResult NOT_SUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "The operation is not supported");
    static final BillingResult EMPTY_SKU_LIST = of(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "The product list must not be empty");
    /**
     * Reported as ITEM_ALREADY_OWNED, so code that handles that response code also receives this
     * case.
     */
    static final BillingResult ERROR_PURCHASE_UNNECESSARY = of(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, "The purchase is not needed");
    /**
     * Uses ITEM_UNAVAILABLE rather than FEATURE_NOT_SUPPORTED, unlike the other refusals here.
     */
    static final BillingResult VIRTUAL_CURRENCY_NOT_PURCHASABLE = of(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "Virtual currency cannot be purchased with real money");
    static final BillingResult UNKNOWN_FEATURE = of(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Unknown feature");
    /**
     * NOT_SUPPORTED and every *_UNSUPPORTED result share FEATURE_NOT_SUPPORTED. The debug message
     * names the feature.
     */
    static final BillingResult ALTERNATE_BILLING_UNSUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Alternative billing is not supported");
    static final BillingResult INAPP_MESSAGES_UNSUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "In-app messages are not supported");
    static final BillingResult PRICE_CHANGE_CONFIRMATION_UNSUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Price change confirmation is not supported");
    static final BillingResult BILLING_CONFIG_UNSUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Billing config is not supported");
    static final BillingResult SUBSCRIPTIONS_UNSUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Subscriptions are not supported");
    static final BillingResult SUBSCRIPTIONS_UPDATE_UNSUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Subscription updates are not supported");
    static final BillingResult MULTI_ITEM_PURCHASES_UNSUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Purchases of several items at once are not supported");
}
