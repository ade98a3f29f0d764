// Stand-in for an obfuscated class filed under com.google.common.io (no served guava holds it under this name): the
// default options of a file read.
package com.google.common.io;

public final class e_2 {
    public static final e_2 d = new e_2();

    private e_2() {
    }
}
