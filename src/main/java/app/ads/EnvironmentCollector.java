package app.ads;

import android.content.Context;

import java.lang.ref.Reference;

/**
 * The device environment that initialization collects once, off the main thread ({@link EnvironmentCollectTask}):
 * the root and emulator signals of the device the app runs on.
 */
public final class EnvironmentCollector {
    public static EnvironmentCollector instance;
    public DeviceSignals signals;

    /**
     * Synchronized on the class, so concurrent first calls build only one instance.
     */
    public static synchronized EnvironmentCollector getInstance() {
        if (instance == null) {
            instance = new EnvironmentCollector();
        }
        return instance;
    }

    /** Collects the signals of the tracked application's device, unless they are collected already. */
    public final synchronized void collect() {
        // Once set, signals are never replaced, so later calls return at once.
        if (signals != null) {
            return;
        }
        Reference applicationRef = ActivityTracker.getInstance().applicationRef;
        Context context = applicationRef != null ? (Context) applicationRef.get() : null;
        // Without a live application context nothing is stored, so a later call tries again.
        if (context != null) {
            signals = RootDetector.detectThreats(context);
        }
    }
}
