// Stand-in for com.ironsource.r_2, an obfuscated internal of the ironSource mediation SDK (outside code): its shared
// instance (v).
package com.ironsource;

public final class r_2 {
    private static final r_2 INSTANCE = new r_2();

    public static r_2 v() {
        return INSTANCE;
    }
}
