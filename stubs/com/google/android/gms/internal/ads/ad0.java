// Stand-in for com.google.android.gms.internal.ads.ad0, an obfuscated internal (not served under this name): the
// per-pass view state of the unity measurement copy's tree walker (reasons, visible views, roots, focus map).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class ad0 {
    public final HashMap d = new HashMap();
    public final HashMap e = new HashMap();
    public final HashMap f = new HashMap();
    public final HashMap j = new HashMap();
    public final HashSet g = new HashSet();
    public final HashSet h = new HashSet();
    public final HashSet i = new HashSet();
    public final WeakHashMap k = new WeakHashMap();
    public boolean c;
}
