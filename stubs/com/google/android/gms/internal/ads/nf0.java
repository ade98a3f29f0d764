// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): makes handlers on a looper.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class nf0 {
    public zzea c(Looper looper, Handler.Callback callback) {
        return new zzea(looper);
    }
}
