package com.unity3d.ads.core.data.manager;

import com.unity3d.services.core.device.j_2;

/**
 * Hands out the key-value storage that settings are kept in.
 */
public interface StorageManager {
    j_2 getStorage();
}
