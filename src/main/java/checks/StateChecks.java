package checks;

/**
 * State checks of the store SDK's value types.
 */
public final class StateChecks {
    private StateChecks() {
    }

    /**
     * Always throws: a value was read in a state that does not hold it.
     */
    public static void fail(String message) {
        // IllegalStateException is unchecked, so callers need no throws clause.
        throw new IllegalStateException(message);
    }
}
