package com.unity3d.ads.core.data.datasource;

/**
 * The app's lifecycle: b tells whether the app is in the foreground.
 */
public interface LifecycleDataSource {
    boolean b();
}
