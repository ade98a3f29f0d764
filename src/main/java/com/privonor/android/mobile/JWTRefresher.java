package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * Carries the JWTs that the game gets from its own server to the JWT authenticator: each refreshed
 * JWT is used from the next authentication on.
 */
public final class JWTRefresher {
    @NonNull
    private final CachedSinkWithPayload<JWT> sink = new CachedSinkWithPayload<>();

    @NonNull
    public CachedSinkWithPayload<JWT> getSink() {
        return sink;
    }

    public void refresh(@NonNull JWT jwt) {
        // Each JWT is submitted to the sink that getSink hands out.
        sink.submit(jwt);
    }
}
