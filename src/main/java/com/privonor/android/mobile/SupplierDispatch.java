/*
 * Delays one of eight calls until get is invoked. The three captured values are cast to the types
 * the mode's handler expects. The handler's result is returned unchanged to the caller.
 */
package com.privonor.android.mobile;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.privonor.android.payments.data.AccessToken;

/**
 * Supplier that passes three captured values to the handler selected by mode
 */
public final class SupplierDispatch implements java.util.function.Supplier
{
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Modes 0 to 6 are explicit. Mode 7 and any other value select the virtual balance query.
     */
    public final int mode;
    
    public SupplierDispatch(final int mode, final Object first, final Object second, final Object third)
    {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public Object get()
    {
        switch (this.mode)
        {
            case 0:
                // Only this mode calls an instance method on a captured value, so the first slot
                // must not be null.
                return ((AuthenticatorWithToken)this.first).logNoRefreshAndAuthenticate((Context)this.second, (ThreadPool)this.third);
            case 1:
                return BillingClientImplPrivonor.authenticateConnected((BillingClientImplPrivonor)this.first, (Config.Integration.Privonor.Authentication)this.second, (BillingConnectionStatePrivonor.Connected)this.third);
            case 2:
                // Modes 2 and 3 both use a Long and an AccessToken, but in opposite slot order.
                // Values must be placed according to the mode.
                return BillingClientImplPrivonor.fetchInvoiceStatusFallback((AccessToken)this.first, (Long)this.second, (java.util.function.Supplier)this.third);
            case 3:
                return BillingClientImplPrivonorTokenFlowListener.queryOrderDetails((BillingClientImplPrivonorTokenFlowListener)this.first, (Long)this.second, (AccessToken)this.third);
            case 4:
                return BillingClientImplPrivonorTokenFlowListener.toInvoiceStatusQueryError((Maybe)this.first, (AccessToken)this.second, (ConfigWithoutIntegration.Payments)this.third);
            case 5:
                // Modes 5 and 6 differ only in whether the second slot is an Activity or a
                // Fragment.
                return FallbackBrowserLauncher.launchActivityFallback((FallbackBrowserLauncher)this.first, (Activity)this.second, (Uri)this.third);
            case 6:
                return FallbackBrowserLauncher.launchFragmentFallback((FallbackBrowserLauncher)this.first, (Fragment)this.second, (Uri)this.third);
            default:
                return PrivonorPurchaseManagerInventory.queryVirtualBalanceAsync((PrivonorPurchaseManagerInventory)this.first, (AuthToken)this.second, (ThreadPool)this.third);
        }
    }
}
