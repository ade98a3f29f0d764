// Stand-in for com.ironsource.Gb, an obfuscated internal interface of the ironSource mediation SDK (outside code): told
// that no ad is available.
package com.ironsource;

public interface Gb {
    void a();
}
