package coroutines2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.NonCancellable;

/**
 * The context element that callers add to a finished or failed job's context so that the clean-up they launch in it
 * still runs: kotlinx's NonCancellable job, which replaces the cancelled job.
 */
public final class DispatcherHolder {
    /**
     * A job that is never cancelled, so work launched with it is not stopped by a cancelled
     * parent.
     */
    public static final CoroutineContext DISPATCHER = NonCancellable.INSTANCE;

    private DispatcherHolder() {
    }
}
