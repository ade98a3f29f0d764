// Stand-in for the enum helpers that the shrinker wrote into Google's libraries (outside code): an enum case is
// passed as its code, which is its ordinal plus one.
package util;

public final class MethodToInvoke {
    private MethodToInvoke() {
    }

    public static boolean matches(int code, int expected) {
        return code == expected;
    }

    public static int ordinalOf(int code) {
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }
}
