// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (a renamed copy of a char matcher): the one
// separator character it matches.
package com.google.android.gms.internal.ads;

public class hx0 {
    public final char separator;

    public hx0(char separator) {
        this.separator = separator;
    }
}
