package com.unity3d.ads;

import java.util.Map;

/**
 * A module that initializes with the SDK, found through ServiceLoader: its name and the
 * parameters it sends with the initialization request.
 */
public interface UnityAdsInitModuleListener {
    String moduleName();

    /**
     * Returns the bytes this module sends with the initialization request, built from params.
     */
    byte[] initParams(Map<String, Object> params);
}
