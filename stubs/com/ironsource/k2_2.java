// Stand-in for an obfuscated listener interface of the IronSource mediation SDK (outside code): told when an
// auction fails (error code, attempt, message, reason, elapsed time).
package com.ironsource;

public interface k2_2 {
    void p(int errorCode, int attempt, String message, String reason, long elapsedMillis);
}
