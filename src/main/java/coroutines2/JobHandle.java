package coroutines2;

import kotlinx.coroutines.Job;

/**
 * A job as this package's callers name it: kotlinx's Job, cancelled through cancel(cause).
 */
public interface JobHandle extends Job {
}
