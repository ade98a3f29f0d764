package util;

/**
 * Raises the failures of the identity library.
 */
public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        // An unchecked exception, so callers need no throws clause; this never returns normally.
        throw new IllegalStateException(message);
    }
}
