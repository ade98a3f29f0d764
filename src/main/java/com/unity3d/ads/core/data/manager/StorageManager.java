package com.unity3d.ads.core.data.manager;

import com.unity3d.services.core.device.Storage;

/**
 * Hands out the key-value storage that settings are kept in.
 */
public interface StorageManager {
    Storage getStorage();
}
