/*
 * Carries a Context, a JWTCache and a social token-expiry scenario into one of two
 * IAuthenticatorPrivonorWithOAuth2 helpers. When caseIndex is 0, a refreshed social JWT is stored.
 * Any other value maps an Either result. Both branches receive the three captured values in the
 * same order, so they work against the same context, cache and scenario.
 */
package com.privonor.android.mobile;

import android.content.Context;

import java.util.function.Function;

public final class SocialTokenFunction implements Function {
    public final Context context;
    public final JWTCache cache;
    public final IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.Social social;
    public final int caseIndex;

    public SocialTokenFunction(Context context, JWTCache cache, IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.Social social, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.cache = cache;
        this.social = social;
    }

    @Override
    public Object apply(Object arg) {
        switch (caseIndex) {
            case 0:
                return IAuthenticatorPrivonorWithOAuth2.storeRefreshedSocialToken(context, cache, social, (JWT) arg);
            case 1:
            default:
                return IAuthenticatorPrivonorWithOAuth2.mapSocialResult(context, cache, social, (Either) arg);
        }
    }
}
