// Stand-in for com.ironsource.rc_2, an obfuscated internal of the ironSource mediation SDK (outside code): its outlined
// string building, the text followed by the number, as its callers use it.
package com.ironsource;

public final class rc_2 {
    private rc_2() {
    }

    public static String j(int value, String text, StringBuilder builder) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }
}
