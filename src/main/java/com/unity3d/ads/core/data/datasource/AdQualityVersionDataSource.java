package com.unity3d.ads.core.data.datasource;

/**
 * The version of the ad-quality SDK in the app, or null.
 */
public interface AdQualityVersionDataSource {
    String invoke();
}
