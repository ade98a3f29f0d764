// Stand-in for com.ironsource.u0_2, an obfuscated internal of the ironSource mediation SDK (outside code): a settings
// provider whose kind names its role.
package com.ironsource;

public final class u0_2 {
    public final int kind;

    public u0_2(int kind) {
        this.kind = kind;
    }
}
