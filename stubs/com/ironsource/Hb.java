// Stand-in for com.ironsource.Hb, an obfuscated internal interface of the ironSource mediation SDK (outside code): told
// that a rewarded ad failed to load.
package com.ironsource;

public interface Hb {
    void a(v9.b_2 error);
}
