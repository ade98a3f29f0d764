package checks;

/**
 * Argument checks of the store SDK's builders.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Always throws: a builder was given an argument that it cannot take.
     */
    public static void throwIllegalArgumentWith(String message) {
        // IllegalArgumentException is unchecked, so callers need no throws clause.
        throw new IllegalArgumentException(message);
    }
}
