package com.unity3d.coherence;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import util.Failures;

public final class DefaultUserIdSupplier {
    public final CoherenceAttributes primaryProvider;
    public final CoherenceAttributes secondaryProvider;
    public final long nativeHandle; // never zero

    public DefaultUserIdSupplier(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.unity3d.coherence.prefs", Context.MODE_PRIVATE);
        Coherence coherence = new Coherence(context, prefs);
        // A zero handle means native setup failed; every later bridge call needs the nonzero
        // value.
        long handle = CoherenceBridge.init(coherence, context, "0.3.0", 2);
        if (handle == 0) {
            Failures.fail("native initialization returned null (source=2)");
            // Reached only if fail returns; this throws a NullPointerException so construction
            // never finishes with a zero handle.
            throw null;
        }
        nativeHandle = handle;
        // Both providers read the handle via this owner, so it is assigned first.
        primaryProvider = new CoherenceAttributes(this);
        secondaryProvider = new CoherenceAttributes(this);
        try {
            Application app = (Application) context.getApplicationContext();
            StartupTask startupTask = new StartupTask(handle, app);
            // Lifecycle registration goes on the main thread; it runs inline there and is posted
            // from other threads.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                startupTask.run();
            } else {
                new Handler(Looper.getMainLooper()).post(startupTask);
            }
        } catch (RuntimeException e) {
            // Context isn't an Application or the main looper is unavailable. Lifecycle reporting is
            // optional; it must not break construction.
        }
        // Warm native plugins on a daemon thread; a failure to start it is ignored.
        try {
            Thread warmup = new Thread(new WarmPluginsTask(handle), "udl-warm");
            // As a daemon, warmup never keeps the process alive.
            warmup.setDaemon(true);
            warmup.start();
        } catch (Throwable ignored) {
        }
    }

    public static volatile DefaultUserIdSupplier instance;
}
