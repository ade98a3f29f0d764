/*
 * Applies the captured retry profile as an override on the RetryPolicies.ProxyState it receives.
 * The mode picks which operation gets the override: create order, authenticate, default, pending
 * order status query, consume purchases, query products or query purchases.
 */
package com.privonor.android.mobile;

/**
 * Consumer that sets the retry policy overrides in the specific state
 */
public final class RetryPolicyConsumer implements java.util.function.Consumer
{
    public final RetryProfile profile;
    /**
     * Values 0 to 5 map to the first six overrides in that order. Value 6 and any other value set
     * the query purchases override.
     */
    public final int mode;
    
    public RetryPolicyConsumer(final RetryProfile profile, final int mode)
    {
        this.mode = mode;
        this.profile = profile;
    }
    
    @Override
    public void accept(final Object theParameter)
    {
        switch (this.mode)
        {
            case 0:
                // Every case passes the same profile and the same state type, so only the mode
                // decides which operation is affected. A wrong mode changes another operation's
                // retry behavior without any error.
                RetryPolicies.setCreateOrderRetryProfileOverride(this.profile, (RetryPolicies.ProxyState)theParameter);
                break;
            case 1:
                RetryPolicies.setAuthenticateRetryProfileOverride(this.profile, (RetryPolicies.ProxyState)theParameter);
                break;
            case 2:
                RetryPolicies.setDefaultRetryProfileOverride(this.profile, (RetryPolicies.ProxyState)theParameter);
                break;
            case 3:
                RetryPolicies.setPendingOrderStatusQueryRetryProfileOverride(this.profile, (RetryPolicies.ProxyState)theParameter);
                break;
            case 4:
                RetryPolicies.setConsumePurchasesRetryProfileOverride(this.profile, (RetryPolicies.ProxyState)theParameter);
                break;
            case 5:
                RetryPolicies.setQueryProductsRetryProfileOverride(this.profile, (RetryPolicies.ProxyState)theParameter);
                break;
            default:
                RetryPolicies.setQueryPurchasesRetryProfileOverride(this.profile, (RetryPolicies.ProxyState)theParameter);
                break;
        }
    }
}
