package app.dispatch;

/**
 * Throw helpers for branches that must not be reached: a message kind with no handler, an
 * unsupported call or a failed check. None of them returns normally.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    /** A value that could not be parsed is rejected as an illegal argument, with it as the cause. */
    public static void handle(Throwable cause) {
        // The cause stays reachable through getCause(), and the exception's message is the cause's
        // toString().
        throw new IllegalArgumentException(cause);
    }

    /** A failed internal check. */
    public static void fail(String message) {
        // AssertionError is an Error, so handlers catching Exception do not stop it.
        throw new AssertionError(message);
    }

    /**
     * Every no-argument helper throws the same message-less UnsupportedOperationException; only
     * the stack trace tells them apart.
     */
    public static void fail() {
        throw new UnsupportedOperationException();
    }

    public static void report() {
        throw new UnsupportedOperationException();
    }

    public static void reportUnexpected() {
        throw new UnsupportedOperationException();
    }

    public static void reportUnhandledCase() {
        throw new UnsupportedOperationException();
    }

    public static void reportUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
