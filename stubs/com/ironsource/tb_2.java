// Stand-in for com.ironsource.tb_2, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

/** A listener of the SDK's load timings. */
public interface tb_2 {
    void e(int code, long time);
}
