// Stand-in for an obfuscated internal class of the Facebook SDK (outside code): its logger's table of strings that
// are replaced in log lines.
package com.facebook.internal;

import java.util.HashMap;

public final class a0_2 {
    public static final HashMap d = new HashMap();

    private a0_2() {
    }
}
