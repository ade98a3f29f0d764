// Stand-in for com.ironsource.s8, an obfuscated internal of the ironSource mediation SDK (outside code): its shared
// instance (v).
package com.ironsource;

public final class s8 {
    private static final s8 INSTANCE = new s8();

    public static s8 v() {
        return INSTANCE;
    }
}
