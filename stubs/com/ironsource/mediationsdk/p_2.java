// Stand-in for an obfuscated internal of an outside mediation SDK: its shared instance, which the project only
// checks for null.
package com.ironsource.mediationsdk;

public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }
}
