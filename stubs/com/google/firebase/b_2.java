// Stand-in for an obfuscated class filed under com.google.firebase (not served under this name): a reader of one
// message type (a) in one mode (b).
package com.google.firebase;

public final class b_2 {
    public final Object a;
    public final int b;

    public b_2(Object type, int mode) {
        this.a = type;
        this.b = mode;
    }
}
