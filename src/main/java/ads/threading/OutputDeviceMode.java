package ads.threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands the SDK's callbacks to the app's main thread, where the developer's listeners expect them.
 */
public final class OutputDeviceMode {
    private OutputDeviceMode() {
    }

    public static void post(Runnable task) {
        // Always posted, even from the main thread, so the task runs after the current one.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
