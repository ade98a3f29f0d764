/*
 * Cancels the given job without attaching any cause.
 */
package coroutines2;

import kotlinx.coroutines.Job;

public abstract class JobUtils {
    public static void cancelJob(Job job) {
        job.cancel(null);
    }
}
