// Stand-in for an obfuscated internal class of an outside SDK (ironSource): its text helper under its renamed call,
// which appends a prefix and a number to a builder and answers the text.
package com.ironsource;

public final class rc_2 {
    private rc_2() {
    }

    public static String j(int value, String prefix, StringBuilder builder) {
        return builder.append(prefix).append(value).toString();
    }
}
