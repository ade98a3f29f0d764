// Stand-in for an obfuscated internal task of the Google Mobile Ads library (no served version holds it under this
// name) that a connection manager posts to the main thread when its state changes; kind picks the role. Plain: it
// changes nothing.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ra0 implements Runnable {
    public final int kind;
    public final Object host;
    public final AtomicBoolean pending;

    public ra0(int kind, Object host, AtomicBoolean pending) {
        this.kind = kind;
        this.host = host;
        this.pending = pending;
    }

    @Override
    public void run() {
    }
}
