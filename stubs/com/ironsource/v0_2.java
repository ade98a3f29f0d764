// Stand-in for com.ironsource.v0_2, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

public class v0_2 {

    /** The SDK's shared error sink. */
    public static final v0_2 a = new v0_2();

    public void a(Throwable error) {
    }
}
