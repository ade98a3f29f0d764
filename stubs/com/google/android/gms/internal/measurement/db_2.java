// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// the flag settings: whether sources are given (y) and which (D).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class db_2 {
    private final List<j0_2> sources = new ArrayList<>();

    public boolean y() {
        return !sources.isEmpty();
    }

    public List<j0_2> D() {
        return sources;
    }
}
