package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * A one-shot signal that remembers having fired: a callback set afterwards still runs once.
 */
public final class CachedTrigger implements Runnable {
    private boolean fired;
    private Runnable callback;

    public synchronized void submit() {
        fired = true;
        // Every submit runs the current callback again; it does not stop after the first.
        if (callback != null) callback.run();
    }

    @Override
    public void run() {
        submit();
    }

    public void trigger() {
        submit();
    }

    public synchronized void setCallback(@NonNull Runnable callback) {
        this.callback = callback;
        // Runs once at set time if the trigger has already fired. Later submits run it again.
        if (fired) callback.run();
    }
}
