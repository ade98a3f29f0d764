// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): a handler on one looper that runs the tasks posted to it (h and i both post).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class zzea extends Handler {
    public zzea(Looper looper) {
        super(looper);
    }

    public boolean h(Runnable task) {
        return post(task);
    }

    public boolean i(Runnable task) {
        return post(task);
    }
}
