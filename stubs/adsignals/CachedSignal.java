// Stand-in for the ironSource mediation SDK's cached signal (outside code, renamed): when it expires, in ms.
package adsignals;

public class CachedSignal {
    public long expiresAt;
}
