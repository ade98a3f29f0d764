// Stand-in for the vendor's payments module (com.privonor.android.payments): payment is not rebuilt.
package com.privonor.android.payments.data;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return token;
    }
}
