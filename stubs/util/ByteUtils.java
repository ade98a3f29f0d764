// Stand-in for a throw helper of Firestore pipelines (renamed, under the package util): fails with a formatted message.
package util;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static void failFormatted(String format, Object... args) {
        throw new IllegalArgumentException(String.format(format, args));
    }
}
