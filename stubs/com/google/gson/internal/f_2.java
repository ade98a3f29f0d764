// Stand-in for an obfuscated class filed under com.google.gson.internal (no served gson holds it under this name):
// a value kept under a name.
package com.google.gson.internal;

public final class f_2 {
    public final String a;

    public f_2(String name) {
        this.a = name;
    }
}
