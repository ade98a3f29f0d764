// Stand-in for com.facebook.c_2, the social SDK's token cache (outside code, renamed): the preferences it keeps the
// token in (a).
package com.facebook;

public class c_2 {
    public final Object a;

    public c_2(Object preferences) {
        this.a = preferences;
    }
}
