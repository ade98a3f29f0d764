// Stand-in for an obfuscated class that its caller files under Guava's package (no served version holds it): the
// source of a shared storage, as a number (a) from its name, and back (j). The stand-in knows no names: every name
// is source 0.
package com.google.common.util.concurrent;

public final class r0_2 {
    private r0_2() {
    }

    public static int a(String name) {
        return 0;
    }

    public static String j(int source) {
        return String.valueOf(source);
    }
}
