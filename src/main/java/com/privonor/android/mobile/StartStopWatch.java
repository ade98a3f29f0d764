package com.privonor.android.mobile;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.function.Consumer;

/**
 * Times one step of a flow from its construction. Each stop hands the label and the elapsed time
 * to the given sink; a stop with {@code finished == false} is a lap and the watch goes on.
 */
public final class StartStopWatch {
    /**
     * elapsedRealtime is monotonic and counts deep sleep, so a change of the wall clock cannot
     * skew the times.
     */
    private final long startMillis = SystemClock.elapsedRealtime();
    /**
     * -1 means "not stopped"; elapsedRealtime never gives a negative value.
     */
    private long stopMillis = -1;

    public long getElapsedMillis() {
        return (stopMillis >= 0 ? stopMillis : SystemClock.elapsedRealtime()) - startMillis;
    }

    public void stop(@NonNull String label, @NonNull Consumer<String> sink) {
        stop(true, label, sink);
    }

    public void stop(boolean finished, @NonNull String label, @NonNull Consumer<String> sink) {
        // Only the first finishing stop fixes the end time. Later stops, laps included, report
        // that same frozen time.
        if (finished && stopMillis < 0) stopMillis = SystemClock.elapsedRealtime();
        sink.accept(StringUtils.format("%s (%d ms)", label, getElapsedMillis()));
    }
}
