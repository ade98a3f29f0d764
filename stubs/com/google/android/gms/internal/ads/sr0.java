// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (no served version holds it under this
// name): a cache of a context (g) and its clearing (u); there is nothing cached here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class sr0 {
    public static sr0 g(Context context) {
        return new sr0();
    }

    public void u() {
    }
}
