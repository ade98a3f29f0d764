// Stand-in for com.ironsource.P7, an obfuscated internal of the ironSource mediation SDK (outside code): the provider
// of the controller's address.
package com.ironsource;

public interface P7 {
    String a();
}
