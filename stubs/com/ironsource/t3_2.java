// Stand-in for an obfuscated internal class of the IronSource mediation SDK (outside code): the shared map of the
// fields that its analytics events carry.
package com.ironsource;

import java.util.HashMap;

public final class t3_2 {
    public static final HashMap a = new HashMap();

    private t3_2() {
    }
}
