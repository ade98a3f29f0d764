package app.dispatch;

/**
 * Throws IllegalStateException with the given message; it never returns normally.
 */
public final class StateErrors {

    private StateErrors() {
    }

    /**
     * Declared void; the compiler cannot tell that control ends here.
     */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
