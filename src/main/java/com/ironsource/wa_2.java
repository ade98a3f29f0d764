package com.ironsource;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.m_2;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.ironsource.adqualitysdk.sdk.listeners.u507;

/**
 * A holder that the ad-quality SDK hands its tasks as a callback: it keeps its owner in {@link #d} (the report queue
 * whose events are sent, the tracking state whose init listeners are told, or the task that posts a request), and
 * {@link #kind} names that role.
 */
public final class wa_2 implements u507 {
    /**
     * The owner's runtime type decides which of the callbacks below has any effect.
     */
    public final Object d;
    public final int kind;

    public wa_2(Object owner, int kind) {
        this.d = owner;
        this.kind = kind;
    }

    /** As the callback of an upload: hands the response on to its owner when that takes upload results. */
    @Override
    public void d(m_2 event) {
        // An owner that does not take upload results drops the response, with no cast and no
        // exception.
        if (d instanceof u507) {
            ((u507) d).d(event);
        }
    }

    /** As the callback of an upload: hands the failure on to its owner when that takes upload results. */
    @Override
    public void c(m_2 event, String message) {
        // Same rule as the response: the failure goes only to an owner that takes upload results.
        if (d instanceof u507) {
            ((u507) d).c(event, message);
        }
    }

    /** As a crash reporter's analytics logger: hands an event's parameters on to its owner when that logs events. */
    public void m(Bundle params) {
        // Only an AnalyticsEventLogger owner gets the bundle. For any other role the event is
        // dropped.
        if (d instanceof AnalyticsEventLogger) {
            ((AnalyticsEventLogger) d).m(params);
        }
    }
}
