// Stand-in for an obfuscated class of Google Play services (not served under this name): the check that a string is
// not empty (i), which gives the string back.
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public final class b0_2 {
    private b0_2() {
    }

    public static String i(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
