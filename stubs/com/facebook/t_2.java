// Stand-in for com.facebook.t_2, an obfuscated class of the Facebook SDK (outside code, not served): its exception.
package com.facebook;

public class t_2 extends RuntimeException {
    public t_2(String message) {
        super(message);
    }
}
