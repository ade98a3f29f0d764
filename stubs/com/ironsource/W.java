// Stand-in for com.ironsource.W, an obfuscated internal of the ironSource mediation SDK (outside code): sends the
// event of the given name to its tracking addresses.
package com.ironsource;

public interface W {
    void b(String eventName);
}
