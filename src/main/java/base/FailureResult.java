package base;

/**
 * The failed outcome of a block whose throw is kept as a value instead of being rethrown.
 */
public final class FailureResult {
    /**
     * Whatever the block threw; ResultExceptions.exceptionOrNull reads it back.
     */
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
