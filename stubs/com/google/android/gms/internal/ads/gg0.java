// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): the layout of an overlay's close button, in dp: left padding (a), right padding (b), bottom padding (c) and
// icon size (d).
package com.google.android.gms.internal.ads;

public final class gg0 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public gg0(int leftPadding, int rightPadding, int bottomPadding, int size) {
        this.a = leftPadding;
        this.b = rightPadding;
        this.c = bottomPadding;
        this.d = size;
    }
}
