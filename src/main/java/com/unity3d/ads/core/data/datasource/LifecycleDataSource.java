package com.unity3d.ads.core.data.datasource;

import kotlinx.coroutines.flow.Flow;

/**
 * The app's lifecycle: b tells whether the app is in the foreground, a is the flow of that state
 * (true on each return to the foreground, false on each move to the background).
 */
public interface LifecycleDataSource {
    Flow a();

    boolean b();
}
