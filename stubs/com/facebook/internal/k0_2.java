// Stand-in for com.facebook.internal.k0_2, the social SDK's utility class (outside code, renamed): equality of two
// values that may be null (a) and the clearing of its cookies for a context (d), which there are none of here.
package com.facebook.internal;

import android.content.Context;

import java.util.Objects;

public final class k0_2 {
    private k0_2() {
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void d(Context context) {
    }

    /** Looks up the user of an access token for a callback; there is no lookup here. */
    public static void s(Object callback, String accessToken) {
    }
}
