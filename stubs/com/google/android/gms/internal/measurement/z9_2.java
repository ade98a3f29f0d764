// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// the shared map of package aliases.
package com.google.android.gms.internal.measurement;

import app.collection.CompactMap;

public final class z9_2 {
    public static final CompactMap a = new CompactMap();

    private z9_2() {
    }
}
