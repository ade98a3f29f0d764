/*
 * Supplies a value derived from one captured AuthToken on demand, with kind choosing the
 * derivation. Kind 0 gives a relogin scenario, kind 1 gives the result of completedRightToken, and
 * any other kind gives an AuthRefreshToken built from the token's value.
 */
package com.privonor.android.mobile;

import java.util.function.Supplier;

public final class AuthTokenSupplier implements Supplier {
    public final AuthToken token;
    public final int kind;

    public AuthTokenSupplier(AuthToken token, int kind) {
        this.kind = kind;
        this.token = token;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.forRelogin(this.token);
            case 1:
                return IAuthenticatorPrivonorWithOAuth2.completedRightToken(this.token);
            default:
                // The token's getValue is called each time get runs, not when the supplier is
                // constructed.
                return AuthRefreshToken.of(this.token.getValue());
        }
    }
}
