package com.unity3d.ads.core.domain.coherence;

/**
 * The coherence library's data: a reads it in a mode (1 fresh, 0 cached), c reads the token data,
 * b hands the library the payload that the gateway's initialization response carries.
 */
public interface CoherenceLibraryManager {
    byte[] a(int mode);

    byte[] c();

    void b(byte[] payload);
}
