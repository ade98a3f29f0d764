package com.unity3d.ads.core.data.manager

import com.unity3d.services.core.device.j_2

/**
 * Hands out the SDK's private key-value storage, where its own settings are kept.
 */
class StorageManagerImpl(
    private val storage: j_2,
) : StorageManager {
    override fun getStorage(): j_2 = storage
}
