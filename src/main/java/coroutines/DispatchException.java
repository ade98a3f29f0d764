package coroutines;

/**
 * Thrown when a dispatcher fails to take a task; wrappedCause is the dispatcher's own error.
 */
public final class DispatchException extends Exception {
    public final Throwable wrappedCause;

    public DispatchException(Throwable wrappedCause) {
        // Passing the cause to super also makes it getCause(), so stack traces show it.
        super(wrappedCause);
        this.wrappedCause = wrappedCause;
    }
}
