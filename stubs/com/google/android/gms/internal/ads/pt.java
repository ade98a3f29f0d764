// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version
// holds it under this name): the ad debug logging updater. With no ads service to ask, its update
// turns debug logging on at once.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.h;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class pt {
    public final Context context;

    public pt(Context context) {
        this.context = context;
    }

    public ListenableFuture r() {
        synchronized (h.b) {
            h.c = true;
        }
        return Futures.immediateFuture(null);
    }
}
