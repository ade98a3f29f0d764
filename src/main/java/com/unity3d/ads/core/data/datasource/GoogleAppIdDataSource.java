package com.unity3d.ads.core.data.datasource;

/**
 * The app's Google app id, or null.
 */
public interface GoogleAppIdDataSource {
    String getGoogleAppId();
}
