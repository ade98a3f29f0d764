/*
 * Forwards billing connection events to one of four static handlers on BillingClientImplPrivonor,
 * each called with the same captured client, listener, common config and stop watch plus the
 * accepted value. Two constructors fix the selector, to 0 and 2, and differ only in parameter
 * order. The third takes the selector explicitly. Because of this, the argument order at a call
 * site decides which handler runs.
 */
package com.privonor.android.mobile;

import java.util.Optional;
import java.util.function.Consumer;

public final class ConnectionStateConsumer implements Consumer {
    public final int selector;
    public final BillingClientImplPrivonor billingClientImplPrivonor;
    public final BillingClientStateListener billingClientStateListener;
    public final ConfigWithoutIntegration.Common common;
    public final StartStopWatch stopWatch;

    @Override
    public final void accept(final Object o) {
        // Selector 0 takes a connection state, 1 and 2 take an Either, and anything else takes an
        // Optional; the handlers do not receive the captured values in the same order, so check
        // each call's signature before editing.
        switch (this.selector) {
            case 0: {
                BillingClientImplPrivonor.onConnectionState(this.billingClientImplPrivonor, this.billingClientStateListener, this.common, this.stopWatch, (IBillingConnectionStatePrivonor) o);
                return;
            }
            case 1: {
                BillingClientImplPrivonor.accessOnConnectionResult(this.billingClientImplPrivonor, this.billingClientStateListener, this.common, (Either) o, this.stopWatch);
                return;
            }
            case 2: {
                BillingClientImplPrivonor.accessOnConnectionAttempt(this.billingClientImplPrivonor, this.billingClientStateListener, this.common, (Either) o, this.stopWatch);
                return;
            }
            default: {
                BillingClientImplPrivonor.onOptionalResult(this.billingClientImplPrivonor, this.billingClientStateListener, this.stopWatch, this.common, (Optional) o);
                return;
            }
        }
    }

    /**
     * Fixes selector 0, so the accepted value must be an IBillingConnectionStatePrivonor.
     */
    public ConnectionStateConsumer(final BillingClientImplPrivonor billingClientImplPrivonor, final BillingClientStateListener billingClientStateListener, final ConfigWithoutIntegration.Common common, final StartStopWatch stopWatch) {
        this.selector = 0;
        this.billingClientImplPrivonor = billingClientImplPrivonor;
        this.billingClientStateListener = billingClientStateListener;
        this.common = common;
        this.stopWatch = stopWatch;
    }

    /**
     * The only constructor that accepts a selector; use it for 1 or for the Optional branch, which
     * any value other than 0, 1 or 2 reaches.
     */
    public ConnectionStateConsumer(final BillingClientImplPrivonor billingClientImplPrivonor, final BillingClientStateListener billingClientStateListener, final StartStopWatch stopWatch, final ConfigWithoutIntegration.Common common, final int selector) {
        this.selector = selector;
        this.billingClientImplPrivonor = billingClientImplPrivonor;
        this.billingClientStateListener = billingClientStateListener;
        this.stopWatch = stopWatch;
        this.common = common;
    }

    /**
     * Fixes selector 2; the only difference from the selector-0 constructor is that stopWatch
     * comes second, so reordering arguments at a call site changes which handler runs.
     */
    public ConnectionStateConsumer(final BillingClientImplPrivonor billingClientImplPrivonor, final StartStopWatch stopWatch, final BillingClientStateListener billingClientStateListener, final ConfigWithoutIntegration.Common common) {
        this.selector = 2;
        this.billingClientImplPrivonor = billingClientImplPrivonor;
        this.stopWatch = stopWatch;
        this.billingClientStateListener = billingClientStateListener;
        this.common = common;
    }
}
