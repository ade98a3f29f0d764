// Stand-in for com.ironsource.U, an obfuscated internal interface of the ironSource mediation SDK (outside code): the
// type only.
package com.ironsource;

public interface U {
}
