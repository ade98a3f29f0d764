package com.unity3d.ads.core.data.datasource;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's lifecycle: isAppActive tells whether the app is in the foreground; getAppActiveFlow
 * gives that as a flow of Booleans, for those who follow each change.
 */
public interface LifecycleDataSource {
    boolean isAppActive();

    /** A source that follows no change gives a flow of its present state only. */
    default StateFlow getAppActiveFlow() {
        return StateFlowKt.MutableStateFlow(isAppActive());
    }
}
