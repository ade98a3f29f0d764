// Stand-in for an obfuscated class of PerfMark (not served here): starts a trace and holds the task it closes; it
// records nothing.
package io.perfmark;

public final class b_2 {
    public static final Object a = new Object();

    private b_2() {
    }

    public static void c() {
    }
}
