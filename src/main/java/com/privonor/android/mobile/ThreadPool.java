package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's background threads: every asynchronous step of a billing client runs on this pool.
 */
public final class ThreadPool {
    @NonNull
    private final ExecutorService executorService;

    public ThreadPool() {
        // A cached pool makes threads on demand with no upper bound and reuses idle ones. Each
        // ThreadPool owns its own pool.
        this.executorService = Executors.newCachedThreadPool(new BillingThreadFactory("PrivonorMobile"));
    }

    @NonNull
    public ExecutorService getExecutorService() {
        return executorService;
    }
}
