package app.dispatch;

/**
 * Throws IllegalArgumentException with the given message; it never returns normally.
 */
public final class ArgumentErrors {

    private ArgumentErrors() {
    }

    /**
     * Declared void, so the compiler cannot see that callers stop here.
     */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
