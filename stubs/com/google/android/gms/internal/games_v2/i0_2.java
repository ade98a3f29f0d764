// Stand-in for an obfuscated class filed under games_v2 (not served under this name): a stored instance-id token
// (c) and when it was stored (b).
package com.google.android.gms.internal.games_v2;

public final class i0_2 {
    public final String c;
    public final long b;

    public i0_2(String token, long storedMillis) {
        this.c = token;
        this.b = storedMillis;
    }
}
