// Stand-in for an obfuscated internal class of Google Nearby (not served here): the binder side of a result callback.
package com.google.android.gms.internal.nearby;

public final class m1_2 {
    public final w1_2 a;

    public m1_2(w1_2 callback) {
        this.a = callback;
    }
}
