package com.facebook.appevents;

import com.google.protobuf.Timestamp;

/**
 * Time helpers of the ads SDK, filed under this package by its callers.
 */
public final class k_2 {
    private k_2() {
    }

    /** The protobuf timestamp of a wall-clock time in milliseconds. */
    public static Timestamp n(long millis) {
        return Timestamp.newBuilder()
                .setSeconds(Math.floorDiv(millis, 1000L))
                .setNanos((int) (Math.floorMod(millis, 1000L) * 1000000L))
                .build();
    }
}
