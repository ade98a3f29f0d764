package com.unity3d.ads.core.data.datasource;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The app's lifecycle as the process lifecycle reports it: the app is in the foreground between
 * start and stop.
 */
public final class AndroidLifecycleDataSource implements LifecycleDataSource, DefaultLifecycleObserver {
    private volatile boolean appActive;

    @Override
    public final boolean b() {
        return this.appActive;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.appActive = true;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.appActive = false;
    }
}
