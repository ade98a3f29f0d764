// Stand-in for an obfuscated internal task of the Google Mobile Ads library (no served version holds it under this
// name) that a connection manager posts when its state changes; kind picks the role. Plain: it changes nothing.
package com.google.android.gms.internal.ads;

public final class cm0 implements Runnable {
    public final int kind;
    public final Object host;
    public final boolean changed;
    public final boolean active;

    public cm0(int kind, Object host, boolean changed, boolean active) {
        this.kind = kind;
        this.host = host;
        this.changed = changed;
        this.active = active;
    }

    @Override
    public void run() {
    }
}
