// Stand-in for com.ironsource.t3_2, an obfuscated internal of the ironSource mediation SDK (outside code): the common
// fields added to every event (a), empty here.
package com.ironsource;

import java.util.HashMap;

public final class t3_2 {
    public static final HashMap<String, Object> a = new HashMap<>();

    private t3_2() {
    }
}
