package com.ironsource;

import android.os.Bundle;

/**
 * A holder that the ad-quality SDK hands its tasks: it keeps its owner in {@link #d} (the service holder that starts the
 * event tracker, the upload callback of a report, or, for kind 23, the bundle that a parcel's arguments are read into),
 * and {@link #kind} names that role.
 */
public final class y0_2 {
    public final Object d;
    public final int kind;

    public y0_2(int kind) {
        this(kind == 23 ? new Bundle() : null, kind);
    }

    public y0_2(Object owner, int kind) {
        this.d = owner;
        this.kind = kind;
    }
}
