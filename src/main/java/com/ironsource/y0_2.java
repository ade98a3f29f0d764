package com.ironsource;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.m_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.adqualitysdk.sdk.listeners.u507;

/**
 * A holder that the ad-quality SDK hands its tasks: it keeps its owner in {@link #d} (the service holder that starts the
 * event tracker, the upload callback of a report, or, for kind 23, the bundle that a parcel's arguments are read into),
 * and {@link #kind} names that role.
 */
public final class y0_2 implements u507 {
    public final Object d;
    public final int kind;

    public y0_2(int kind) {
        // Only kind 23 starts with a fresh Bundle as its owner. Every other kind built this way
        // has a null owner.
        this(kind == 23 ? new Bundle() : null, kind);
    }

    public y0_2(Object owner, int kind) {
        this.d = owner;
        this.kind = kind;
    }

    /** Kind 19: an upload's response, handed on to the callback of that upload (an upload {@link kg} in d). */
    @Override
    public void d(m_2 event) {
        ((u507) ((kg) this.d).e).d(event);
    }

    /** Kind 19: an upload that failed, handed on to the callback of that upload. */
    @Override
    public void c(m_2 event, String message) {
        ((u507) ((kg) this.d).e).c(event, message);
    }

    /** As the mediation SDK's auction handler: no auction runs here, so there is no result for the listener's request. */
    public com.ironsource.mediationsdk.h i(Context context, com.ironsource.mediationsdk.j_2 request, k2_2 listener) {
        // Always returns null, so callers must cope with a missing auction result.
        return null;
    }

    /** As the source of a task that runs on an executor: fails the task source that it holds with the error. */
    public void v(Exception error) {
        // Owners other than a TaskCompletionSource ignore the error. trySetException does not
        // throw on an already completed source.
        if (d instanceof TaskCompletionSource) {
            ((TaskCompletionSource) d).trySetException(error);
        }
    }
}
