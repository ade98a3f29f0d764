// Stand-in for an obfuscated internal class of Google Nearby (not served here): the client of the remote service; it
// keeps the listener wrappers it registered (e).
package com.google.android.gms.internal.nearby;

import java.util.ArrayList;
import java.util.List;

public class p1_2 {
    public final List<h1_2> e = new ArrayList<>();
    private final m2_2 service;

    public p1_2(m2_2 service) {
        this.service = service;
    }

    public m2_2 getService() {
        return service;
    }
}
