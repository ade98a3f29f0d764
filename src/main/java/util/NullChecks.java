package util;

/**
 * The null check of built values: fails with the message that names the missing value.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void throwNullPointer(String message) {
        // Always throws; the caller's message is the only detail the exception carries.
        throw new NullPointerException(message);
    }
}
