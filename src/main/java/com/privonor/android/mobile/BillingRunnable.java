/*
 * Runs one of two billing steps with the captured client, Either, supplier and event listeners.
 * run returns nothing, so the called step must deliver any outcome itself.
 */
package com.privonor.android.mobile;

/**
 * Runnable that runs a billing flow step of {@link BillingClientImplPrivonor}; the mode selects the step
 */
public final class BillingRunnable implements Runnable
{
    public final BillingClientImplPrivonor billingClient;
    public final Either either;
    public final java.util.function.Supplier supplier;
    public final ConfigWithoutIntegration.Payments.EventListeners listeners;
    /**
     * Only 0 is checked. Every other value runs checkStateAndNotify.
     */
    public final int mode;
    
    public BillingRunnable(final BillingClientImplPrivonor billingClient, final Either either, final java.util.function.Supplier supplier, final ConfigWithoutIntegration.Payments.EventListeners listeners, final int mode)
    {
        this.mode = mode;
        this.billingClient = billingClient;
        this.either = either;
        this.supplier = supplier;
        this.listeners = listeners;
    }
    
    @Override
    public void run()
    {
        switch (this.mode)
        {
            case 0:
                // Mode 0 calls a static step that receives the client as an argument. The default
                // calls a method on the client itself, which throws a NullPointerException if the
                // client is null.
                BillingClientImplPrivonor.runBillingFlowLaunch(this.billingClient, this.either, this.supplier, this.listeners);
                break;
            default:
                this.billingClient.checkStateAndNotify(this.either, this.supplier, this.listeners);
                break;
        }
    }
}
