/*
 * Delays one of five mapping calls on an Authentication config until get() runs, and passes the
 * stored mapper through unchanged.
 */
package com.privonor.android.mobile;

import java.util.function.Function;
import java.util.function.Supplier;

public final class AuthenticationSupplier implements Supplier {
    public final int selector;
    public final Config.Integration.Privonor.Authentication authentication;
    public final Function mapper;

    @Override
    public final Object get() {
        // Selector 0 maps JWT, 1 auto-JWT, 2 widget and 3 social with OAuth2; 4 and every other
        // value, negatives included, fall through to the plain social mapping, so an unexpected
        // selector never fails and always picks that branch.
        switch (this.selector) {
            case 0: {
                return this.authentication.mapJWT(this.mapper);
            }
            case 1: {
                return this.authentication.mapAutoJWT(this.mapper);
            }
            case 2: {
                return this.authentication.mapWidget(this.mapper);
            }
            case 3: {
                return this.authentication.mapSocialWithOAuth2(this.mapper);
            }
            default: {
                return this.authentication.mapSocial(this.mapper);
            }
        }
    }

    public AuthenticationSupplier(final Config.Integration.Privonor.Authentication authentication, final Function mapper, final int selector) {
        this.selector = selector;
        this.authentication = authentication;
        this.mapper = mapper;
    }
}
