/*
 * Runs tasks on the Android main thread from any thread: a single lazily created instance holds a
 * Handler bound to the main Looper, and both static methods post to it, either immediately or
 * after a delay.
 */
package com.privonor.android.mobile;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

final class MainThreadScheduler {
    public static final class InstanceHolder {
        @NonNull
        public final static MainThreadScheduler instance = new MainThreadScheduler();
    }

    /**
     * An asynchronous Handler's messages are not held back by synchronization barriers on the main
     * looper.
     */
    @NonNull
    private final Handler handler = Handler.createAsync(
        Looper.getMainLooper()
    );

    private MainThreadScheduler() {}

    @AnyThread
    public static void schedule(@NonNull final Runnable r) {
        InstanceHolder.instance.handler.post(r);
    }
    
    @AnyThread
    public static void scheduleDelayed(@NonNull final Runnable r, final long delayMillis) {
        InstanceHolder.instance.handler.postDelayed(r, delayMillis);
    }
}
