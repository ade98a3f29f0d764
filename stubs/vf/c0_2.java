// Stand-in for vf.c0_2, an obfuscated class of an outside library (filed under vf): the argument failure that Guava's
// index checks raise for a negative size.
package vf;

public final class c0_2 {
    private c0_2() {
    }

    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}
