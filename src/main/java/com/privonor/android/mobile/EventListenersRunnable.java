/*
 * A Runnable that notifies a payment-flow EventListeners object when it runs. Kind 0 goes through
 * BillingClientImplPrivonorTokenFlowListener and every other kind through PaymentFlowProxyHandler,
 * so the kind decides which of two opened-notification helpers handles it.
 */
package com.privonor.android.mobile;

public final class EventListenersRunnable implements Runnable {
    public final int kind;
    public final ConfigWithoutIntegration.Payments.EventListeners listeners;

    public EventListenersRunnable(ConfigWithoutIntegration.Payments.EventListeners listeners, int kind) {
        this.kind = kind;
        this.listeners = listeners;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BillingClientImplPrivonorTokenFlowListener.notifyProxyActivityOpened(this.listeners);
                return;
            default:
                PaymentFlowProxyHandler.notifyOpenedListener(this.listeners);
                return;
        }
    }
}
