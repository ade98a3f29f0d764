package com.unity3d.coherence;

import android.app.ActivityManager;
import android.app.Application;

import yads.sn;

/**
 * Runnable with two shapes; {@code kind} selects which one {@link #run()} executes.
 */
public final class StartupTask implements Runnable {
    public final int kind;
    public final long nativeHandle;
    public final Object target;

    public StartupTask(long nativeHandle, Application target) {
        this.kind = 0;
        this.nativeHandle = nativeHandle;
        this.target = target;
    }

    public StartupTask(sn target, long nativeHandle) {
        this.kind = 1;
        this.target = target;
        this.nativeHandle = nativeHandle;
    }

    @Override
    public final void run() {
        // Kind 0 comes from the Application constructor and kind 1 from the sn constructor;
        // anything else takes the sn path.
        switch (kind) {
            case 0:
                long nativeHandle = this.nativeHandle;
                Application app = (Application) target;
                // App-lifetime activity tracking that posts platform events to the native handle.
                try {
                    ActivityLifecycleTracker tracker =
                            new ActivityLifecycleTracker(new PlatformEventPoster(nativeHandle));
                    app.registerActivityLifecycleCallbacks(tracker);
                    app.registerComponentCallbacks(tracker);
                    // Registration can happen after the first activity has started, so the initial
                    // foreground state is taken from the process importance.
                    boolean foregrounded = false;
                    // May be null, in which case the process is treated as backgrounded.
                    android.app.ActivityManager am = (android.app.ActivityManager) app.getSystemService("activity");
                    if (am != null) {
                        android.app.ActivityManager.RunningAppProcessInfo info =
                                new android.app.ActivityManager.RunningAppProcessInfo();
                        android.app.ActivityManager.getMyMemoryState(info);
                        foregrounded = info.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    }
                    // Event 1 first, then event 2 (foreground) only when the process is already in the
                    // foreground.
                    PlatformEventPoster sink = tracker.eventSink;
                    // Event 1 is always posted once at registration, before any foreground event.
                    sink.postEvent(1, 1, null);
                    if (foregrounded) {
                        // Setting the flag first stops onActivityStarted from posting a second
                        // foreground event.
                        tracker.foregrounded = true;
                        sink.postEvent(2, 1, null);
                    }
                } catch (RuntimeException ignored) {
                    // Lifecycle reporting is optional; ignore registration failures.
                }
                return;
            default:
                ((sn) target).a(this.nativeHandle);
                return;
        }
    }
}
