package com.unity3d.ads.core.data.manager

import com.unity3d.services.core.device.Storage

/**
 * Hands out the SDK's private key-value storage, where its own settings are kept.
 */
class StorageManagerImpl(
    private val storage: Storage,
) : StorageManager {
    override fun getStorage(): Storage = storage
}
