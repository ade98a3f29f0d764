package ads.runtime;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.functions.Function0;

/**
 * The accelerometer repository's defaults, chosen by mode: 1 makes the handler of a new sensor
 * thread, 2 is the clock in nanoseconds that throttles the samples.
 */
public final class SensorDefaults implements Function0 {
    public final int mode;

    public SensorDefaults(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        if (mode == 1) {
            // Each call with mode 1 starts a new thread, and no call here quits it.
            HandlerThread thread = new HandlerThread("AccelerometerSensorThread");
            thread.start();
            return new Handler(thread.getLooper());
        }
        // Any mode but 1 returns this clock, boxed as Long. nanoTime only measures differences and
        // is not wall time.
        return System.nanoTime();
    }
}
