// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// the pattern of a valid storage path segment.
package com.google.android.gms.internal.measurement;

import java.util.regex.Pattern;

public final class jd_2 {
    public static final Pattern a = Pattern.compile("[a-z0-9_.-]+");

    private jd_2() {
    }
}
