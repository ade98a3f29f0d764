// Stand-in for an obfuscated internal class of Google Play services (the served version does not hold it under this
// name): its argument and state checks.
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public final class b0_2 {
    private b0_2() {
    }

    public static String f(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static String i(String value) {
        return f(value);
    }

    public static <T> T i(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void k(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
