// Stand-in for an obfuscated class of the Facebook SDK (outside code, not served): reads the attribution identifiers
// of a context (b); without the SDK there are none.
package com.facebook.internal;

import android.content.Context;

public final class i_2 {
    private i_2() {
    }

    public static d_2 b(Context context) {
        return null;
    }
}
