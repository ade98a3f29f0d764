// Stand-in for an obfuscated Google Mobile Ads internal message builder (no served library holds it under this
// name): d is the message (uq0) being built.
package com.google.android.gms.internal.ads;

public final class tq0 {
    public Object d;

    public tq0(Object message) {
        this.d = message;
    }

    /** copyOnWrite: the stand-in builds on its own copy already. */
    public void i() {
    }

    /** build */
    public Object j() {
        return d;
    }
}
