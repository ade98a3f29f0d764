/*
 * Adapts a Consumer to an IAuthenticationTokenCallback. When caseIndex is 0, the accepted value is
 * treated as a BillingResult and a token failure is reported. For any other index, it is treated
 * as an AuthPayload and a token success is reported. Both paths go through static
 * BillingClientImplPrivonor helpers.
 */
package com.privonor.android.mobile;

import java.util.function.Consumer;

public final class AuthTokenConsumer implements Consumer {
    public final IAuthenticationTokenCallback callback;
    public final int caseIndex;

    public AuthTokenConsumer(IAuthenticationTokenCallback callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public void accept(Object arg) {
        // The cast depends on the branch, so passing a value of the other type throws
        // ClassCastException here rather than at construction.
        switch (caseIndex) {
            case 0:
                BillingClientImplPrivonor.notifyTokenFailure(callback, (BillingResult) arg);
                break;
            default:
                BillingClientImplPrivonor.notifyTokenSuccess(callback, (AuthPayload) arg);
                break;
        }
    }
}
