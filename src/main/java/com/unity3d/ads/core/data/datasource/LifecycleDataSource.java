package com.unity3d.ads.core.data.datasource;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's lifecycle: b tells whether the app is in the foreground; a gives that as a flow of
 * Booleans, for those who follow each change.
 */
public interface LifecycleDataSource {
    boolean b();

    /** A source that follows no change gives a flow of its present state only. */
    default StateFlow a() {
        // Each call builds a new flow that never updates, so collecting it shows no later change.
        return StateFlowKt.MutableStateFlow(b());
    }
}
