package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * Lets the game cancel a billing flow that it launched. Cancelling runs the flow's callback once;
 * a callback set after the cancellation runs at once.
 */
public final class BillingFlowCanceller {
    private boolean cancelled;
    private Runnable callback;

    public void cancel() {
        final Runnable toRun;
        // The callback runs outside the lock so that arbitrary callback code never runs while this
        // monitor is held.
        synchronized (this) {
            // A second cancel does nothing, so cancelling runs the callback at most once.
            if (cancelled) return;
            cancelled = true;
            toRun = callback;
        }
        if (toRun != null) toRun.run();
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    public void setCallback(@NonNull Runnable callback) {
        final boolean runNow;
        synchronized (this) {
            this.callback = callback;
            runNow = cancelled;
        }
        // If the flow was already cancelled, the new callback runs at once on the caller's thread.
        if (runNow) callback.run();
    }
}
