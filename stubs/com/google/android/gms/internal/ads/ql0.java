// Stand-in for an obfuscated internal task of the Google Mobile Ads library (no served version holds it under this
// name) that a connection manager posts to its handler when its state changes. Plain: it changes nothing.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ql0 implements Runnable {
    public final Object host;
    public final AtomicBoolean pending;
    public final boolean changed;
    public final boolean active;

    public ql0(Object host, AtomicBoolean pending, boolean changed, boolean active) {
        this.host = host;
        this.pending = pending;
        this.changed = changed;
        this.active = active;
    }

    @Override
    public void run() {
    }
}
