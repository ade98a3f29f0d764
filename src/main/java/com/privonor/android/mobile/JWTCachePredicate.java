package com.privonor.android.mobile;

/**
 * Predicate that checks an {@link AuthToken} against the captured {@link JWTCache}; the mode selects the check
 */
public final class JWTCachePredicate implements java.util.function.Predicate
{
    public final JWTCache cache;
    /**
     * Mode 0 checks whether the token is expired and any other value whether it is stale; both use
     * the same cache.
     */
    public final int mode;
    
    public JWTCachePredicate(final JWTCache cache, final int mode)
    {
        this.mode = mode;
        this.cache = cache;
    }
    
    @Override
    public boolean test(final Object theParameter)
    {
        switch (this.mode)
        {
            case 0:
                // The token comes first and the cache second, the reverse of the field order.
                return IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.isTokenExpired((AuthToken)theParameter, this.cache);
            default:
                return IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.isTokenStale((AuthToken)theParameter, this.cache);
        }
    }
}
