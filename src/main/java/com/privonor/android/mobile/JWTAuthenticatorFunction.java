/*
 * Builds an authenticator or a token-expiry scenario, giving the captured JWTCache to whichever
 * factory caseIndex selects. Indexes 0 to 5 turn an authentication config into an authenticator
 * through AuthenticatorFactory. Indexes 6, 7 and above turn a DecodedJWT.Social into a
 * TokenExpiryScenario. Every branch passes the cache first, so all objects built by one instance
 * share the same cache object.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

public final class JWTAuthenticatorFunction implements Function {
    public final JWTCache cache;
    public final int caseIndex;

    public JWTAuthenticatorFunction(JWTCache cache, int caseIndex) {
        this.caseIndex = caseIndex;
        this.cache = cache;
    }

    @Override
    public Object apply(Object arg) {
        switch (caseIndex) {
            // Cases 0 to 5 each expect a different Config.Integration.Privonor.Authentication
            // subtype.
            case 0:
                return AuthenticatorFactory.createDeviceIdAuthenticator(cache, (Config.Integration.Privonor.Authentication.ForOAuth2) arg);
            case 1:
                return AuthenticatorFactory.createJWTAuthenticator(cache, (Config.Integration.Privonor.Authentication.ForJWT) arg);
            case 2:
                return AuthenticatorFactory.createAutoJWTAuthenticator(cache, (Config.Integration.Privonor.Authentication.ForAutoJWT) arg);
            case 3:
                return AuthenticatorFactory.createWidgetAuthenticator(cache, (Config.Integration.Privonor.Authentication.ForWidget) arg);
            case 4:
                return AuthenticatorFactory.createSocialOAuth2Authenticator(cache, (Config.Integration.Privonor.Authentication.ForSocialWithOAuth2) arg);
            case 5:
                return AuthenticatorFactory.createSocialAuthenticator(cache, (Config.Integration.Privonor.Authentication.ForSocial) arg);
            case 6:
                // Cases 6 and 7 take the same argument type, so the index alone decides between
                // fromSocialJWT and fromCachedSocialJWT; any index above 7 behaves as 7.
                return IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.fromSocialJWT(cache, (DecodedJWT.Social) arg);
            case 7:
            default:
                return IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.fromCachedSocialJWT(cache, (DecodedJWT.Social) arg);
        }
    }
}
