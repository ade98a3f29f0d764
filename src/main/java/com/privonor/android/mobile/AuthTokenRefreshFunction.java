/*
 * Produces a token-expiry scenario for a captured AuthToken from the applied value, with kind
 * choosing how. Kind 0 pairs the token with an AuthRefreshToken through
 * TokenExpiryScenario.forOAuth2. Any other kind passes an existing TokenExpiryScenario, together
 * with the token, to scenarioForToken.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

public final class AuthTokenRefreshFunction implements Function {
    public final int kind;
    public final AuthToken token;

    public AuthTokenRefreshFunction(AuthToken token, int kind) {
        this.kind = kind;
        this.token = token;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
                AuthToken token = this.token;
                AuthRefreshToken refreshToken = (AuthRefreshToken) object;
                return IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.forOAuth2(token, refreshToken);
            default:
                return IAuthenticatorPrivonorWithOAuth2.scenarioForToken(
                        this.token,
                        (IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario) object
                );
        }
    }
}
