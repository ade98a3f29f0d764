// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// the parser of a flag snapshot; a stream with no bytes gives the default snapshot.
package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.io.InputStream;

public class zzafj {
    public k1_2 a(InputStream in, b1_2 registry) throws IOException {
        if (in.read() != -1) {
            throw new q1_2("Snapshot format is not known");
        }
        return wc_2.D();
    }
}
