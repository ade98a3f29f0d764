package com.unity3d.ads.core.data.datasource;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's lifecycle as the process lifecycle reports it: the app is in the foreground between
 * start and stop.
 */
public final class AndroidLifecycleDataSource implements LifecycleDataSource, DefaultLifecycleObserver {
    private final MutableStateFlow appActive = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    @Override
    public final boolean isAppActive() {
        return (Boolean) this.appActive.getValue();
    }

    @Override
    public final StateFlow getAppActiveFlow() {
        return this.appActive;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.appActive.setValue(Boolean.TRUE);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.appActive.setValue(Boolean.FALSE);
    }
}
