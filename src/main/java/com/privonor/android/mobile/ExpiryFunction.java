/*
 * Binds a timestamp captured at construction to an expiry computation. Mode 0 builds a token cache
 * entry from a decoded JWT, and any other mode computes remaining seconds from an expiry time.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

public final class ExpiryFunction implements Function {
    public final int mode;
    public final long now;

    public ExpiryFunction(long j, int i) {
        this.mode = i;
        this.now = j;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return JWTCache.createEntry(this.now, (DecodedJWT) obj);
            default:
                return LoginPrivonorWidget.remainingSecondsFrom(this.now, (ExpiryTime) obj);
        }
    }
}
