// Stand-in for com.facebook.login.o_2, an obfuscated class of the Facebook SDK (outside code, not served): a login
// request.
package com.facebook.login;

public class o_2 {
    public java.util.Set<String> d;
}
