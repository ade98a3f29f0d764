/*
 * Turns one applied value into a BillingClientImplPrivonor result: a Void connection step, a
 * loaded-listener registration, or a mapping of an authentication BillingResult.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

/**
 * Dispatches a one-argument call to a BillingClientImplPrivonor helper, with the captured client
 * always passed first.
 */
public final class PrivonorBillingFunction implements Function {
    public final int caseIndex;
    public final BillingClientImplPrivonor client;

    public PrivonorBillingFunction(BillingClientImplPrivonor client, int caseIndex) {
        this.caseIndex = caseIndex;
        this.client = client;
    }

    @Override
    public Object apply(Object arg) {
        switch (caseIndex) {
            case 0:
                // A Void argument can only be null, so this result depends only on the captured
                // client.
                return BillingClientImplPrivonor.mapConnectionVoid(client, (Void) arg);
            case 1:
                return BillingClientImplPrivonor.registerLoadedListener(client, (ConfigWithoutIntegration.Payments.EventListeners.ILoadedListener) arg);
            case 2:
                return BillingClientImplPrivonor.mapAuthenticationResult(client, (BillingResult) arg);
            case 3:
            default:
                // Cases 1 and 3, and any index above 3, all register a loaded listener.
                return BillingClientImplPrivonor.registerLoadedListener(client, (ConfigWithoutIntegration.Payments.EventListeners.ILoadedListener) arg);
        }
    }
}
