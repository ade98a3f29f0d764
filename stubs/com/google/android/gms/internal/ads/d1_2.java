// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version
// holds it under this name): a lock object that the App Check debug provider keeps.
package com.google.android.gms.internal.ads;

public final class d1_2 {
    public final int kind;

    public d1_2(int kind) {
        this.kind = kind;
    }
}
