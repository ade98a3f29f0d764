// Stand-in for com.ironsource.Zd, an obfuscated internal of the ironSource mediation SDK (outside code): the id of a
// requested ad instance.
package com.ironsource;

public class Zd {
    public final String id;

    public Zd(String id) {
        this.id = id;
    }
}
