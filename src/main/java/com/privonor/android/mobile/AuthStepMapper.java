/*
 * Binds an IAuthenticatorPrivonorWithOAuth2, an Android Context and a ThreadPool so that one step
 * of token refreshing can be passed around as a Function. The int kind picks which authenticator
 * method receives the applied value, cast to the type that method takes. The context and pool are
 * forwarded unchanged on every call. Kind 0 hands a general TokenExpiryScenario to
 * dispatchScenario, while the other kinds go straight to one specific refresh method. A caller can
 * therefore either route through the dispatcher or target a single flow directly.
 */
package com.privonor.android.mobile;

import android.content.Context;

import java.util.function.Function;

public final class AuthStepMapper implements Function {
    public final int kind;
    public final IAuthenticatorPrivonorWithOAuth2 auth;
    public final Context context;
    public final ThreadPool pool;

    public AuthStepMapper(IAuthenticatorPrivonorWithOAuth2 authenticator, Context context, ThreadPool pool, int kind) {
        this.kind = kind;
        this.auth = authenticator;
        this.context = context;
        this.pool = pool;
    }

    @Override
    public final Object apply(Object value) {
        // Several kinds share a target: 3 and 5 both call refreshSocialFlow, and 2 and every
        // unlisted kind both call refreshClaimsDecayFlow. Editing one branch of such a pair does
        // not change the other.
        switch (this.kind) {
            case 0:
                return this.auth.dispatchScenario(this.context,
                        this.pool,
                        (IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario) value
                );
            case 1:
                return this.auth.refreshViaOAuth2Flow(this.context,
                        this.pool,
                        (IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.OAuth2) value
                );
            case 2:
                return this.auth.refreshClaimsDecayFlow(this.context,
                        this.pool,
                        (IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.SocialClaimsDecay) value
                );
            case 3:
                return this.auth.refreshSocialFlow(this.context,
                        this.pool,
                        (IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.Social) value
                );
            // Kind 4 is the only branch that takes a bare AuthToken instead of a scenario object,
            // so the value fed to it must already be a token.
            case 4:
                return this.auth.refreshEmbeddedSocial(this.context,
                        this.pool,
                        (AuthToken) value
                );
            case 5:
                return this.auth.refreshSocialFlow(this.context,
                        this.pool,
                        (IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.Social) value
                );
            default:
                return this.auth.refreshClaimsDecayFlow(this.context,
                        this.pool,
                        (IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.SocialClaimsDecay) value
                );
        }
    }
}
