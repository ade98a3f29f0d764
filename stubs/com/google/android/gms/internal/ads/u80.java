// Stand-in for an obfuscated Google Mobile Ads event reporter (outside code, renamed): a holds the base parameters,
// b reports a parameter map (nowhere, here).
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class u80 {
    public final Map<Object, Object> a = new ConcurrentHashMap<>();

    public void b(Map<?, ?> params) {
    }
}
