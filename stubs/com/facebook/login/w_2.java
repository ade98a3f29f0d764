// Stand-in for com.facebook.login.w_2, an obfuscated class of the Facebook SDK (outside code, not served): a login
// method handler and its client (e).
package com.facebook.login;

public abstract class w_2 {
    public q_2 client = new q_2();

    public q_2 e() {
        return client;
    }
}
