// Stand-in for an obfuscated class of Google Play services (not served under this name): the holder of a listener
// that a remote service calls back.
package com.google.android.gms.common.api.internal;

public final class j_2 {
    public final Object a;

    public j_2(Object listener) {
        this.a = listener;
    }
}
