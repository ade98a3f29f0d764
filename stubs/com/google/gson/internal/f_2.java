// Stand-in for an obfuscated internal class filed under Gson's internal package (the served Gson does not hold it):
// a value handed to a merged class; a named one keeps its name (a).
package com.google.gson.internal;

public class f_2 {
    public final String a;

    public f_2() {
        this(null);
    }

    public f_2(String name) {
        this.a = name;
    }
}
