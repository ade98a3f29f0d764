// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (no served version holds it under this
// name): a local store of a context (f) and its clearing (g); there is nothing stored here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class rr0 {
    public static rr0 f(Context context) {
        return new rr0();
    }

    public void g() {
    }
}
