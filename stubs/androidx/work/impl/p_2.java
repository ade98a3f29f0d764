// Stand-in for an obfuscated class filed under androidx.work.impl (no served WorkManager holds it under this name): a
// check run on a context (b); it finds nothing to do here.
package androidx.work.impl;

import android.content.Context;

public final class p_2 {
    private p_2() {
    }

    public static Object b(Context context) {
        return null;
    }
}
