package rc;

import android.util.Log;

/**
 * The ads SDK's log: a is true when debug logging is on; c logs an error line under the SDK's tag.
 */
public final class b_2 {
    /**
     * volatile, so a change made on one thread is seen by the others.
     */
    public static volatile boolean a;

    private b_2() {
    }

    public static void c(String message) {
        Log.e("UnityAds", message);
    }
}
