package com.unity3d.ads.core.data.datasource;

/**
 * The app's analytics id, or null.
 */
public interface AnalyticsDataSource {
    String a();
}
