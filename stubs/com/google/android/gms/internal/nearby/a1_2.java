// Stand-in for an obfuscated internal class of Google Nearby (play-services-nearby is not served here): the client's
// registered listener keys, and the call that drops a failed registration.
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.internal.i_2;

import java.util.HashSet;
import java.util.Set;

public class a1_2 {
    public final Set<i_2> b = new HashSet<>();

    /** Drops the registration of {@code listener} under {@code key}. */
    public void e(x1_2 listener, i_2 key) {
        b.remove(key);
    }
}
