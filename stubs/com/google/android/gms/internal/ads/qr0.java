// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (no served version holds it under this
// name): a local store of a context (f) and its clearing (c); there is nothing stored here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class qr0 {
    public static qr0 f(Context context) {
        return new qr0();
    }

    public void c(boolean all) {
    }
}
