// Stand-in for com.ironsource.i7_2, an obfuscated interface of the ironSource mediation SDK (outside code): its
// implementers are never called through it here, so it declares nothing.
package com.ironsource;

public interface i7_2 {
}
