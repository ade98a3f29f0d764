package ads.runtime;

import android.util.Log;

/**
 * The SDK's process-wide runtime. Its errorReporter takes the errors that a step catches and carries on after: each
 * is written to the log with the name of the step.
 */
public final class AdsRuntime {
    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    public static final AdsRuntime instance = new AdsRuntime();

    public final ErrorReporter errorReporter = new ErrorReporter();

    private AdsRuntime() {
    }

    public static final class ErrorReporter {
        static final String TAG = "UnityAds";

        ErrorReporter() {
        }

        public void report(String step, Throwable error) {
            // The error is only logged; it is neither rethrown nor kept.
            Log.e(TAG, step, error);
        }
    }
}
