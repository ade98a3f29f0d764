// Stand-in for the obfuscated class com.facebook.i_2 (no served version holds it under this name): a merged helper
// that the ad-quality SDK's scripts use to format an object (ReflectiveCalls.formatWithParams) with parameters c and
// d and the sets f and g it keeps while it runs. Here it gives the object's own text.
package com.facebook;

import java.util.HashSet;
import java.util.List;

public final class i_2 {
    public HashSet f;
    public HashSet g;
    public int e;
    public List c;
    public int d;

    public String g(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
