// Stand-in for an obfuscated exception class filed under Gson's package (the served gson does not hold it): a
// message and a kind.
package com.google.gson;

public class p_2 extends RuntimeException {
    public final int kind;

    public p_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
