package util;

/**
 * Assertions of the store SDK's retry profiles.
 */
public final class Assert {
    private Assert() {
    }

    /**
     * Always throws: a case that cannot happen happened.
     */
    public static void fail(String message) {
        // AssertionError is an Error, so catch blocks for Exception do not stop it.
        throw new AssertionError(message);
    }
}
