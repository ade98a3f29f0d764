/*
 * Delivers a validation outcome to a captured ValidateResponseListener through
 * BillingClientImplPrivonor. Kind 0 reports failure with a BillingResult, and any other kind
 * reports success with a String. Two instances sharing one listener can therefore cover both
 * paths.
 */
package com.privonor.android.mobile;

import java.util.function.Consumer;

public final class ValidateResponseConsumer implements Consumer {
    public final int kind;
    public final ValidateResponseListener listener;

    public ValidateResponseConsumer(ValidateResponseListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                BillingClientImplPrivonor.notifyValidateFailure(this.listener, (BillingResult) value);
                return;
            default:
                BillingClientImplPrivonor.notifyValidateSuccess(this.listener, (String) value);
                return;
        }
    }
}
