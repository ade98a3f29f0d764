package com.unity3d.ads.core.data.datasource;

/**
 * A value of the engine's boot configuration, or null.
 */
public interface UnityBootConfigDataSource {
    String getValue();
}
