// Stand-in for an obfuscated internal class of an outside ad SDK (AppLovin): a background task over five captured
// values whose role a mode picks; it does nothing here, so whoever waits on it times out.
package com.applovin.impl;

public final class c9 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int mode;

    public c9(Object a, Object b, Object c, Object d, Object e, int mode) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.mode = mode;
    }

    @Override
    public void run() {
    }
}
