// Stand-in for com.ironsource.s2_2, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

/** One of the SDK's managers, picked by kind, with the callback it reports to. */
public class s2_2 {
    public final int kind;
    public final Object callback;

    public s2_2(int kind) {
        this(kind, null);
    }

    public s2_2(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
