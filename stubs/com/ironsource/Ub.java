// Stand-in for com.ironsource.Ub, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

/** A task of the SDK that is started on the thread that runs it. */
public class Ub {
    public void start() {
    }
}
