/*
 * Wraps an OAuth2 client ID as an int. parse accepts only positive values, while the public
 * constructor takes any int without checking.
 */
package com.privonor.android.mobile;

public final class OAuth2ClientId {
    private final int value;

    public static Either<Error, OAuth2ClientId> parse(final int integer) {
        return Either.ofBoolean(integer > 0,
                () -> Error.of("Failed to parse OAuth2 client ID."),
                () -> new OAuth2ClientId(integer));
    }

    public OAuth2ClientId(final int value) {
        this.value = value;
    }

    public int toInteger() {
        return this.value;
    }
}
