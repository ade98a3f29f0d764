// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version
// holds it under this name): whether ad debug logging is on, guarded by its lock b.
package com.google.android.gms.ads.internal.util.client;

public final class h {
    public static final Object b = new Object();
    public static boolean c;

    private h() {
    }
}
