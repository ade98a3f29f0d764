// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): a group of media tracks (its length only).
package com.google.android.gms.internal.ads;

public class lg {
    public final int a;

    public lg(int length) {
        this.a = length;
    }
}
