// Stand-in for an obfuscated string helper that the shrinker filed under the IronSource package (outside code):
// appends a message and a value to a builder and gives the text.
package com.ironsource;

public final class rc_2 {
    private rc_2() {
    }

    public static String j(Object value, String message, StringBuilder builder) {
        return builder.append(message).append(value).toString();
    }
}
