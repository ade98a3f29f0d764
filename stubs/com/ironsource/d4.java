// Stand-in for com.ironsource.d4, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

/** An event of the SDK's event manager: its data and its id. */
public class d4 {
    public final Object data;
    public final int id;

    public d4(Object data, int id) {
        this.data = data;
        this.id = id;
    }
}
