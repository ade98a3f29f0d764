package app.dispatch;

/**
 * Throws NullPointerException with the given message; it never returns normally.
 */
public final class NullErrors {

    private NullErrors() {
    }

    /**
     * Declared void, so callers still need a return or throw after it.
     */
    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
