// Stand-in for com.ironsource.a3, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

/** A named entry of the SDK; {@link #a} is its name. */
public class a3 {
    public String a;
}
