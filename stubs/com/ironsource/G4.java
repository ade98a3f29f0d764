// Stand-in for an obfuscated ironSource mediation SDK listener (outside code, renamed): i hears a product's event.
package com.ironsource;

public interface G4 {
    void i(m2_2 productType, String message);
}
