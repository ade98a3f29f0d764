/*
 * Captures one Integer setting and a selector. On accept it casts the argument to the state type
 * the selected setter needs and passes the value and the state on; kinds 0 and 1 target Common, 2
 * to 4 target Payments, and the rest target StoreApi project settings.
 */
package com.privonor.android.mobile;

import java.util.function.Consumer;

public final class IntegerProxyConsumer implements Consumer {
    // Selects which config setter accept forwards to.
    public final int kind;
    public final Integer value;

    /**
     * Unlike BooleanProxyConsumer, the selector comes first here and the value second; the Integer
     * is passed on boxed, and nothing here rejects null.
     */
    public IntegerProxyConsumer(int kind, Integer value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                ConfigWithoutIntegration.Common.applyMaxItemsPerProductRequest(this.value, (ConfigWithoutIntegration.Common.ProxyState) object);
                return;
            case 1:
                ConfigWithoutIntegration.Common.applyMaxParallelProductRequests(this.value, (ConfigWithoutIntegration.Common.ProxyState) object);
                return;
            case 2:
                ConfigWithoutIntegration.Payments.applyRedirectCondition(this.value, (ConfigWithoutIntegration.Payments.ProxyState) object);
                return;
            case 3:
                ConfigWithoutIntegration.Payments.applyActivityOrientationLock(this.value, (ConfigWithoutIntegration.Payments.ProxyState) object);
                return;
            case 4:
                ConfigWithoutIntegration.Payments.applyRedirectTimeoutSecs(this.value, (ConfigWithoutIntegration.Payments.ProxyState) object);
                return;
            // Every kind from 5 upward, and any negative kind, sets the payment method id.
            default:
                StoreApi.PaymentOptions.ProjectSettings.applyPaymentMethodId(this.value, (StoreApi.PaymentOptions.ProjectSettings.ProxyState) object);
        }
    }
}
