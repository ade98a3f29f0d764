/*
 * Routes one incoming value to one of three static BillingClientImplPrivonor invoice-status
 * helpers. Each helper gets the same captured token, expiry and AtomicReference. Kind picks the
 * helper and the cast applied to the input.
 */
package com.privonor.android.mobile;

import com.privonor.android.payments.data.AccessToken;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

// Passes the given value with the captured access token, expiry and reference to the order status
// helper selected by kind.
public final class AccessTokenFunction implements Function {

    public final int kind;

    public final AccessToken token;

    public final Long expiry;

    public final AtomicReference reference;


    /**
     * Fixes kind at 1, so instances built here always use selectInvoiceFromOrderStatus and expect
     * a Server.OrderStatusInfo input.
     */
    public AccessTokenFunction(final AtomicReference attempts, final Long expiryMillis,
            final AccessToken token) {
        this.kind = 1;
        this.token = token;
        this.expiry = expiryMillis;
        this.reference = attempts;
    }


    public AccessTokenFunction(final AccessToken token, final Long expiryMillis,
            final AtomicReference attempts, final int kind) {
        this.kind = kind;
        this.token = token;
        this.expiry = expiryMillis;
        this.reference = attempts;
    }


    @Override
    public final Object apply(final Object t) {
        // Kind 0 expects an AsyncRetryScheduler.Failure and kind 1 an OrderStatusInfo. Kind 2 and
        // every other value fall to the Either branch, and an input of the wrong type throws
        // ClassCastException.
        return switch (kind) {
            case 0 -> BillingClientImplPrivonor.retryInvoiceStatusQuery(token,
                expiry, reference, (AsyncRetryScheduler.Failure) t);
            case 1 -> BillingClientImplPrivonor.selectInvoiceFromOrderStatus(reference, expiry,
                token, (Server.OrderStatusInfo) t);
            default -> BillingClientImplPrivonor.resolveInvoiceStatusResult(token,
                expiry, reference, (Either) t);
        };
    }

}
