// Stand-in for an obfuscated ironSource mediation SDK listener (outside code, renamed): e hears an event of a demand
// source.
package com.ironsource;

public interface H4 {
    void e(String demandSourceName, Object data);
}
