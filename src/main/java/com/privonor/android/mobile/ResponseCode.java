package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * The names of the billing response codes ({@link BillingClient.BillingResponseCode}), for logs.
 */
public enum ResponseCode {
    SERVICE_DISCONNECTED(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED),
    FEATURE_NOT_SUPPORTED(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED),
    OK(BillingClient.BillingResponseCode.OK),
    USER_CANCELED(BillingClient.BillingResponseCode.USER_CANCELED),
    SERVICE_UNAVAILABLE(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE),
    BILLING_UNAVAILABLE(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE),
    ITEM_UNAVAILABLE(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE),
    DEVELOPER_ERROR(BillingClient.BillingResponseCode.DEVELOPER_ERROR),
    ERROR(BillingClient.BillingResponseCode.ERROR),
    ITEM_ALREADY_OWNED(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED),
    ITEM_NOT_OWNED(BillingClient.BillingResponseCode.ITEM_NOT_OWNED),
    NETWORK_ERROR(BillingClient.BillingResponseCode.NETWORK_ERROR),
    /**
     * UNKNOWN carries Integer.MIN_VALUE, and fromResponseCode answers it for any code that no
     * constant above carries.
     */
    UNKNOWN(Integer.MIN_VALUE);

    private final int code;

    ResponseCode(int code) {
        this.code = code;
    }

    @NonNull
    public static ResponseCode fromResponseCode(int code) {
        // A linear scan in declaration order, so the first constant with a matching code wins.
        for (ResponseCode value : values()) {
            if (value.code == code) return value;
        }
        return UNKNOWN;
    }
}
