// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version
// holds it under this name): a validation request, whose payload d is handed to the attributes
// provider.
package com.google.android.gms.internal.ads;

public class r8_2 {
    public Object d;

    public r8_2(Object d) {
        this.d = d;
    }
}
