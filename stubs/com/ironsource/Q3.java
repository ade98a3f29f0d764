// Stand-in for com.ironsource.Q3, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

/** A listener of the SDK's loads. */
public interface Q3 {
    void b(int code, long time, String message);
}
