package com.unity3d.ads.core.data.datasource;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's lifecycle as the process lifecycle reports it: the app is in the foreground between
 * start and stop.
 */
public final class AndroidLifecycleDataSource implements LifecycleDataSource, DefaultLifecycleObserver {
    private volatile boolean appActive;
    private final MutableStateFlow<Boolean> appActiveFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    @Override
    public final Flow a() {
        return this.appActiveFlow;
    }

    @Override
    public final boolean b() {
        return this.appActive;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.appActive = true;
        this.appActiveFlow.setValue(Boolean.TRUE);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.appActive = false;
        this.appActiveFlow.setValue(Boolean.FALSE);
    }
}
