package coroutines;

/**
 * The state of a scope that completed with an error; handled tells whether the error was already
 * handed on.
 */
public class FailedResult {
    public final Throwable error;
    /**
     * Volatile so that a flag set on one thread is seen by threads reading this result.
     */
    public volatile boolean handled;

    public FailedResult(Throwable error, boolean handled) {
        this.error = error;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + error + "]";
    }
}
