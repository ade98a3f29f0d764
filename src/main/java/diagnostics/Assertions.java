package diagnostics;

/**
 * Assertions of the store SDK's optional values.
 */
public final class Assertions {
    private Assertions() {
    }

    /**
     * Always throws: a value that is not there was read.
     */
    public static void fail(String message) {
        // Unchecked, so callers need no throws clause to report a missing value.
        throw new IllegalStateException(message);
    }
}
