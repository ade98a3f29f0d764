/*
 * Defers a scenario lookup for a captured AuthToken on an IAuthenticatorPrivonorWithOAuth2. When
 * caseIndex is 0, it asks for the social claims-decay scenario. Any other value resolves the
 * general scenario. The lookup runs only when get is called.
 */
package com.privonor.android.mobile;

import java.util.function.Supplier;

public final class OAuth2TokenSupplier implements Supplier {
    public final IAuthenticatorPrivonorWithOAuth2 auth;
    public final AuthToken token;
    public final int caseIndex;

    public OAuth2TokenSupplier(IAuthenticatorPrivonorWithOAuth2 auth, AuthToken token, int caseIndex) {
        this.caseIndex = caseIndex;
        this.auth = auth;
        this.token = token;
    }

    @Override
    public Object get() {
        switch (caseIndex) {
            case 0:
                return auth.socialClaimsDecayScenario(token);
            case 1:
            default:
                return auth.resolveScenario(token);
        }
    }
}
