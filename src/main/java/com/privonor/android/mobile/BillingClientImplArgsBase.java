package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What every billing client back end is built from: the configuration, the context, the thread
 * pool and the game's purchases listener.
 */
class BillingClientImplArgsBase<C extends ConfigWithoutIntegration> {
    @NonNull
    private final C config;
    @NonNull
    private final Context context;
    @NonNull
    private final ThreadPool threadPool;
    /**
     * Null when the game registered no purchases listener, so users must check before calling it.
     */
    @Nullable
    private final PurchasesUpdatedListener listener;

    BillingClientImplArgsBase(@NonNull C config, @NonNull Context context, @NonNull ThreadPool threadPool, @Nullable PurchasesUpdatedListener listener) {
        this.config = config;
        this.context = context;
        this.threadPool = threadPool;
        this.listener = listener;
    }

    @NonNull
    public C getConfig() {
        return config;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public ThreadPool getThreadPool() {
        return threadPool;
    }

    @Nullable
    public PurchasesUpdatedListener getListener() {
        return listener;
    }
}
