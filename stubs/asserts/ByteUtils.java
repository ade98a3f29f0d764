// Stand-in for Cloud Firestore's internal assertions (renamed, filed under asserts by its caller): checkState fails
// with the message when the condition is false.
package asserts;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
