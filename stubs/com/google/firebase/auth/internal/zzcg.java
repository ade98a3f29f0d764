// Stand-in for an obfuscated internal class of Firebase Authentication (firebase-auth is not served
// here): the token refresh manager, by its listener count (a), its refresher (b) and whether the app
// is in the background (c); a(int) records a new listener count.
package com.google.firebase.auth.internal;

import app.attest.TokenRefreshScheduler;

public class zzcg {
    public volatile int a;
    public final TokenRefreshScheduler b;
    public volatile boolean c;

    public zzcg(TokenRefreshScheduler refresher) {
        this.b = refresher;
    }

    public void a(int listenerCount) {
        this.a = listenerCount;
    }
}
