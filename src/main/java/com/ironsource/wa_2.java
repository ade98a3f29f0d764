package com.ironsource;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

/**
 * A holder that the ad-quality SDK hands its tasks as a callback: it keeps its owner in {@link #d} (the report queue
 * whose events are sent, the tracking state whose init listeners are told, or the task that posts a request), and
 * {@link #kind} names that role.
 */
public final class wa_2 {
    public final Object d;
    public final int kind;

    public wa_2(Object owner, int kind) {
        this.d = owner;
        this.kind = kind;
    }

    /** As a crash reporter's analytics logger: hands an event's parameters on to its owner when that logs events. */
    public void m(Bundle params) {
        if (d instanceof AnalyticsEventLogger) {
            ((AnalyticsEventLogger) d).m(params);
        }
    }
}
