// Stand-in for com.ironsource.mediationsdk.p, an obfuscated class of the ironSource mediation SDK (outside
// code): only its listener interface c, whose implementers are never called through it here.
package com.ironsource.mediationsdk;

public class p {
    public interface c {
    }
}
