// Stand-in for an obfuscated class filed under perfmark's package (io.perfmark.c in the app's code; no served
// perfmark version holds it): a merged helper whose kind picks its role. The foreground tracker only creates and
// keeps it.
package io.perfmark;

public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
