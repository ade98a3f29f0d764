/*
 * Pairs a decoded social JWT with a token to build a TokenExpiryScenario. Kind 0 takes an
 * AuthRefreshToken and calls withRefreshToken; every other kind takes an AuthToken and calls
 * withAuthToken. The social part stays the same on every apply.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

public final class SocialTokenFunction2 implements Function {
    public final int kind;
    public final DecodedJWT.Social social;

    public SocialTokenFunction2(DecodedJWT.Social social, int kind) {
        this.kind = kind;
        this.social = social;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.withRefreshToken(this.social, (AuthRefreshToken) obj);
            default:
                return IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.withAuthToken(this.social, (AuthToken) obj);
        }
    }
}
