package app.util;

/**
 * String helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
