package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Passes payloads to its callback; payloads submitted before a callback is set are kept and handed
 * over, in order, once it is.
 */
public final class CachedSinkWithPayload<A> {
    private final List<A> pending = new ArrayList<>();
    private Consumer<A> callback;

    public synchronized void submit(@NonNull A payload) {
        // The callback runs under the lock, so payloads reach it one at a time.
        if (callback != null) callback.accept(payload);
        else pending.add(payload);
    }

    public synchronized void setCallback(@NonNull Consumer<A> callback) {
        this.callback = callback;
        // Both methods hold the lock, so pending payloads are replayed in submit order before any
        // new submit can run.
        for (A payload : pending) callback.accept(payload);
        pending.clear();
    }
}
