// Stand-in for the assertions (com.google.firebase.firestore.util.Assert, renamed) of Cloud Firestore (firebase-firestore is not served here).
package checks;


public final class ByteUtils {
    private ByteUtils() {
    }

    /** Fails with an internal assertion error; its callers throw what it returns. */
    public static AssertionError fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }

    public static void hardAssert(boolean condition, String format, Object... args) {
        if (!condition) {
            fail(format, args);
        }
    }

    public static void require(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
