package com.unity3d.ads.core.data.datasource;

/**
 * The Firebase installation id, or null.
 */
public interface FIdDataSource {
    String invoke();
}
