// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (no served version holds it under this
// name): the crash reporter of a context (a) and its report of a caught error (b), which reports nothing here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class br {
    public static br a(Context context) {
        return new br();
    }

    public void b(String where, Throwable error) {
    }
}
