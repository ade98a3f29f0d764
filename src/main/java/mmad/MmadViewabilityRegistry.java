package mmad;

import android.os.Handler;
import android.os.Looper;

/**
 * The viewability timer of the mmadbridge measurement copy: DeviceVolumeObserver starts it when the app
 * comes to the foreground and stops it (removes timerRunnable, drops handler) when it leaves.
 * While it runs, timerRunnable comes back every 200 ms on the main thread.
 */
public final class MmadViewabilityRegistry {
    public static Handler handler;

    public static final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (handler != null) {
                handler.postDelayed(this, 200L);
            }
        }
    };

    private MmadViewabilityRegistry() {
    }

    /** Starts the timer unless it already runs. */
    public static void startTimer() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            handler.post(timerRunnable);
        }
    }
}
