/*
 * Writes a captured Boolean setting into one of two ProxyState types when accepted.
 */
package com.privonor.android.mobile;

import java.util.function.Consumer;

// Applies the captured flag to the given proxy state.
public final class ProxyStateConsumer implements Consumer {

    public final int kind;

    /**
     * Boxed, so a null flag is passed to the helper unchanged.
     */
    public final Boolean flag;


    public ProxyStateConsumer(final Boolean flag, final int kind) {
        this.kind = kind;
        this.flag = flag;
    }


    @Override
    public final void accept(final Object t) {
        // Kind 0 targets the payments ProxyState for the logo setting; every other kind targets
        // the payment UI ProxyState for the Google Pay button setting.
        switch (kind) {
            case 0 -> {
                ConfigWithoutIntegration.Payments.applyShowLogoEnabled(flag,
                    (ConfigWithoutIntegration.Payments.ProxyState) t);
            }
            default -> {
                StoreApi.PaymentOptions.Ui.applyGooglePayQuickPaymentButtonEnabled(flag,
                    (StoreApi.PaymentOptions.Ui.ProxyState) t);
            }
        }
    }

}
