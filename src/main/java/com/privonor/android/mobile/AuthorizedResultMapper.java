/*
 * Sends an authentication result to the captured billing client, together with the captured
 * consumer, authenticated state and authentication config. Mode 0 expects an Either and any other
 * mode expects an AuthPayload. Both branches are instance calls on the client, so the client must
 * not be null.
 */
package com.privonor.android.mobile;

/**
 * Function that passes an authentication result to {@link BillingClientImplPrivonor}; the mode selects the handler for an {@link Either} or an {@link AuthPayload}
 */
public final class AuthorizedResultMapper implements java.util.function.Function
{
    public final BillingClientImplPrivonor billingClient;
    public final java.util.function.Consumer consumer;
    public final BillingConnectionStatePrivonor.IAuthenticated authenticated;
    public final Config.Integration.Privonor.Authentication authentication;
    /**
     * Only 0 is checked. Every other value selects the AuthPayload handler.
     */
    public final int mode;
    
    public AuthorizedResultMapper(final BillingClientImplPrivonor billingClient, final java.util.function.Consumer consumer, final BillingConnectionStatePrivonor.IAuthenticated authenticated, final Config.Integration.Privonor.Authentication authentication, final int mode)
    {
        this.mode = mode;
        this.billingClient = billingClient;
        this.consumer = consumer;
        this.authenticated = authenticated;
        this.authentication = authentication;
    }
    
    @Override
    public Object apply(final Object theParameter)
    {
        switch (this.mode)
        {
            case 0:
                // The argument is cast to Either, so passing an AuthPayload in this mode fails
                // with a ClassCastException.
                return this.billingClient.flatMapAuthEither(this.consumer, this.authenticated, this.authentication, (Either)theParameter);
            default:
                return this.billingClient.initAuthPayload(this.consumer, this.authenticated, this.authentication, (AuthPayload)theParameter);
        }
    }
}
