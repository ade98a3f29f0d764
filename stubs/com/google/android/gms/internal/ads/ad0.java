// Stand-in for an obfuscated internal class that the viewability walker names under Google Mobile Ads' internal
// package (no served version holds it): the per-pass view state of a walker (its maps and sets, and whether it ran).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public class ad0 {
    public boolean c;
    public final Object d = new HashMap();
    public final Object e = new HashMap();
    public final Object f = new HashMap();
    public final Object g = new HashSet();
    public final Object h = new HashSet();
    public final Object i = new HashSet();
    public final Object j = new HashMap();
    public final Object k = new WeakHashMap();
}
