/*
 * Translates Android activity and memory callbacks into numbered events posted through a
 * PlatformEventPoster. Each activity callback posts an event code with flags read from that
 * activity's state. onActivityStarted and onActivityStopped also keep a set of started activities,
 * from which they derive one foreground event (2) and one background event (3). The public
 * foregrounded flag is the shared state between them, and it can be set before any callback
 * arrives.
 */
package com.unity3d.coherence;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Reports activity lifecycle, foreground/background and low-memory events to the sink.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public final PlatformEventPoster eventSink;
    public boolean foregrounded;
    /**
     * Identity-based set, so activities match by reference and each instance counts once even if
     * it overrides equals.
     */
    public final Set startedActivities = Collections.newSetFromMap(new IdentityHashMap());

    public ActivityLifecycleTracker(PlatformEventPoster eventSink) {
        this.eventSink = eventSink;
    }

    public final void reportActivityEvent(Activity activity, int eventType) {
        // Flag 8 marks a configuration change and 16 a finishing activity; both together give 24.
        int flags = (activity.isChangingConfigurations() ? 8 : 0) |
                    (activity.isFinishing() ? 16 : 0);
        eventSink.postEvent(eventType, flags, activity.getClass().getName());
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        reportActivityEvent(activity, 16);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        reportActivityEvent(activity, 21);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        reportActivityEvent(activity, 19);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        reportActivityEvent(activity, 18);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        reportActivityEvent(activity, 17);
        startedActivities.add(activity);
        // Only the first start after being in the background posts event 2; further started
        // activities just join the set.
        if (!foregrounded) {
            foregrounded = true;
            eventSink.postEvent(2, 0, null);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        reportActivityEvent(activity, 20);
        startedActivities.remove(activity);
        // Event 3 is posted once, when the last started activity stops outside a configuration
        // change; stopping during a configuration change keeps the foreground state.
        if (startedActivities.isEmpty() && !activity.isChangingConfigurations() && foregrounded) {
            foregrounded = false;
            eventSink.postEvent(3, 0, null);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {}

    @Override
    public final void onLowMemory() {
        eventSink.postEvent(7, 0, null);
    }

    @Override
    public final void onTrimMemory(int level) {
        // Posts event 7 for levels 15 through 19 and for 80 or above; for example, levels 20 and
        // 40 post nothing.
        if ((level >= 15 && level < 20) || level >= 80) {
            eventSink.postEvent(7, 0, null);
        }
    }
}
