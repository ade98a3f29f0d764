// Stand-in for an obfuscated Facebook SDK share helper (outside code, renamed): it shares nothing here.
package com.facebook.share.internal;

public final class t_2 {
    private t_2() {
    }

    public static void b(Object content, com.facebook.t_2 callback, Object mode, String id) {
    }
}
