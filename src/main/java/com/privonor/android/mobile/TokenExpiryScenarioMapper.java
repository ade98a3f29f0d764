/*
 * Maps a token expiry scenario by calling the static mapper for that scenario's type with the
 * captured consumer. The mode must match the runtime type of the argument: 0 for OAuth2, 1 for
 * SocialClaimsDecay, 2 for Social, and anything else for Relogin.
 */
package com.privonor.android.mobile;

/**
 * Function that handles a token expiry scenario with the captured consumer; the mode selects the scenario type
 */
public final class TokenExpiryScenarioMapper implements java.util.function.Function
{
    public final java.util.function.Consumer consumer;
    public final int mode;
    
    public TokenExpiryScenarioMapper(final java.util.function.Consumer consumer, final int mode)
    {
        this.mode = mode;
        this.consumer = consumer;
    }
    
    @Override
    public Object apply(final Object theParameter)
    {
        switch (this.mode)
        {
            case 0:
                // The cast happens before the call, so a scenario of another type fails with a
                // ClassCastException instead of reaching a mapper.
                return IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.mapOAuth2Scenario(this.consumer, (IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.OAuth2)theParameter);
            case 1:
                return IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.mapSocialClaimsScenario(this.consumer, (IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.SocialClaimsDecay)theParameter);
            case 2:
                return IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.mapSocialScenario(this.consumer, (IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.Social)theParameter);
            default:
                return IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.mapReloginScenario(this.consumer, (IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.Relogin)theParameter);
        }
    }
}
