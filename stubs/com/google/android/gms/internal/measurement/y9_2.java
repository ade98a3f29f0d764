// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// buffers a stream that a parser reads.
package com.google.android.gms.internal.measurement;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class y9_2 {
    private y9_2() {
    }

    public static InputStream e(InputStream in) {
        return new BufferedInputStream(in);
    }
}
