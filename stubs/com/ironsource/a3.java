// Stand-in for an obfuscated internal class of the IronSource mediation SDK (outside code, no served version holds
// it under this name): an entry known by its name (a).
package com.ironsource;

public class a3 {
    public final String a;

    public a3(String name) {
        this.a = name;
    }
}
