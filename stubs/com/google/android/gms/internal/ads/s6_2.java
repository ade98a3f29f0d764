// Stand-in for an obfuscated internal class that the upload backend names under Google Mobile Ads' internal
// package (no served version holds it): the answer of an upload, its status, the redirect URL and the wait
// that the server asks for.
package com.google.android.gms.internal.ads;

import java.net.URL;

public final class s6_2 {
    public final int status;
    public final URL redirectUrl;
    public final long waitMillis;

    public s6_2(int status, URL redirectUrl, long waitMillis) {
        this.status = status;
        this.redirectUrl = redirectUrl;
        this.waitMillis = waitMillis;
    }
}
