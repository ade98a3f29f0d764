package com.unity3d.ads.core.domain.coherence

/**
 * The coherence library as the SDK's requests reach it. The library's own calls that give its
 * token (a) and signals (c) and take the initialization payload (b) stand nowhere in the code, so
 * it gives no data (its users then leave the fields unset) and the payload goes no further.
 */
class CoherenceLibraryManagerImpl : CoherenceLibraryManager {
    override fun getToken(mode: Int): ByteArray? = null

    override fun setPayload(payload: ByteArray) {
    }

    override fun getSignals(): ByteArray? = null
}
