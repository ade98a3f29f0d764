/*
 * Builds a Timestamps message with the current wall-clock time, the time elapsed since the session
 * clock's start, and the foreground duration from the reader. A new message is built on each call.
 */
package ads.recovery;

import android.os.SystemClock;

import com.unity3d.ads.core.data.datasource.ForegroundDurationReader;
import com.unity3d.ads.core.domain.GetSharedDataTimestamps;

import app.gateway.Timestamps;

import platform.SessionClock;

public final class ForegroundTracker implements GetSharedDataTimestamps {
    public final ForegroundDurationReader foregroundDurationReader;

    public ForegroundTracker(ForegroundDurationReader foregroundDurationReader) {
        this.foregroundDurationReader = foregroundDurationReader;
    }

    @Override
    public final Timestamps invoke() {
        com.google.protobuf.h0 timestampsBuilder = Timestamps.newBuilder();
        com.google.protobuf.Timestamp timestamp = com.facebook.appevents.k_2.n(System.currentTimeMillis());
        timestampsBuilder.i();
        Timestamps.setTimestamp((Timestamps) timestampsBuilder.d, timestamp);
        // elapsedRealtime is monotonic and keeps counting through sleep, so changes to the wall
        // clock do not affect this difference.
        long sessionTimestamp = SystemClock.elapsedRealtime() - SessionClock.startElapsedRealtime;
        timestampsBuilder.i();
        Timestamps.setSessionTimestamp((Timestamps) timestampsBuilder.d, sessionTimestamp);
        long duration = this.foregroundDurationReader.getForegroundDuration();
        timestampsBuilder.i();
        Timestamps.setSessionDurationInForeground((Timestamps) timestampsBuilder.d, duration);
        return (Timestamps) timestampsBuilder.g();
    }
}
