package com.unity3d.ads.core.data.datasource;

import java.util.List;

/**
 * Of the given app stores, those installed on the device.
 */
public interface StoreDataSource {
    List getInstalledStores(List stores);
}
