/*
 * Sends the result of an OAuth2 step to the authenticator, along with the captured OAuth2
 * scenario, context and thread pool. Mode 0 calls the instance failure handler with a
 * BillingResult. Any other mode calls the static mapper with an Either.
 */
package com.privonor.android.mobile;

import android.content.Context;

/**
 * Function that passes an OAuth2 step result to {@link IAuthenticatorPrivonorWithOAuth2}; the mode selects the handler for a {@link BillingResult} or an {@link Either}
 */
public final class OAuth2TokenMapper implements java.util.function.Function
{
    public final int mode;
    public final IAuthenticatorPrivonorWithOAuth2 auth;
    public final IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.OAuth2 oauth2;
    public final Context context;
    public final ThreadPool pool;
    
    public OAuth2TokenMapper(final IAuthenticatorPrivonorWithOAuth2 auth, final IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.OAuth2 oauth2, final Context context, final ThreadPool pool, final int mode)
    {
        this.mode = mode;
        this.auth = auth;
        this.oauth2 = oauth2;
        this.context = context;
        this.pool = pool;
    }
    
    @Override
    public Object apply(final Object theParameter)
    {
        switch (this.mode)
        {
            case 0:
                // This is an instance call, so the captured authenticator must be non-null here.
                // The static call in the default case receives it as a plain argument instead.
                return this.auth.handleOAuth2Failure(this.oauth2, this.context, this.pool, (BillingResult)theParameter);
            default:
                return IAuthenticatorPrivonorWithOAuth2.mapOAuth2Either(this.auth, this.oauth2, this.context, this.pool, (Either)theParameter);
        }
    }
}
