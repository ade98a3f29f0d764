// Stand-in for an obfuscated class of string-building helpers that the shrinker outlined into a library package (no
// served library holds it under this name): each helper builds what its callers' arguments spell out.
package androidx.privacysandbox.ads.adservices.java.internal;

public final class a_2 {
    private a_2() {
    }

    /** The capacity for four parts of these lengths. */
    public static int C(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    /** The text without its first {@code start} and last {@code end} characters, e.g. a quoted literal's content. */
    public static String j(int start, int end, String text) {
        return text.substring(start, text.length() - end);
    }

    /** The prefix followed by the number. */
    public static String l(int value, String prefix) {
        return prefix + value;
    }

    /** The number between the prefix and the suffix. */
    public static String m(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String r(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends both parts to the builder and gives its whole text. */
    public static String t(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
