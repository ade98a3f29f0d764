package com.unity3d.ads.core.domain.coherence;

/**
 * The coherence library's data: a reads it in a mode (1 fresh, 0 cached), b takes the payload that the
 * initialization response brings, c reads the token data.
 */
public interface CoherenceLibraryManager {
    /**
     * mode is 1 for fresh data and 0 for cached; the result may be null.
     */
    byte[] a(int mode);

    void b(byte[] payload);

    byte[] c();
}
