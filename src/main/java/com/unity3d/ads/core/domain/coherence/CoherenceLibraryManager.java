package com.unity3d.ads.core.domain.coherence;

/**
 * The coherence library's data: getToken reads its token in a mode (1 fresh, 0 cached), setPayload takes the
 * payload that the initialization response brings, getSignals reads its signals.
 */
public interface CoherenceLibraryManager {
    byte[] getToken(int mode);

    void setPayload(byte[] payload);

    byte[] getSignals();
}
