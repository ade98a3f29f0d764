// Stand-in for com.facebook.login.p_2, an obfuscated class of the Facebook SDK (outside code, not served): the outcome
// of a login request: its code, tokens, error message and error code.
package com.facebook.login;

public class p_2 {
    public final o_2 a;
    public final int b;
    public final Object c;
    public final Object d;
    public final String e;
    public final String f;

    public p_2(o_2 request, int code, Object accessToken, Object authenticationToken, String errorMessage,
            String errorCode) {
        this.a = request;
        this.b = code;
        this.c = accessToken;
        this.d = authenticationToken;
        this.e = errorMessage;
        this.f = errorCode;
    }
}
