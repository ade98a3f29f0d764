// Stand-in for com.facebook.login.q_2, an obfuscated class of the Facebook SDK (outside code, not served): the login
// client, its pending request (i) and the outcome it completes with (d).
package com.facebook.login;

public class q_2 {
    public o_2 i;
    public p_2 result;

    public void d(p_2 outcome) {
        this.result = outcome;
    }

    /** The listener told of background work, whose owner (d) holds the progress view. */
    public BackgroundListener g;

    /** Moves on to the next login handler; there is none here. */
    public void k() {
    }

    public static class BackgroundListener {
        public Object d;
    }
}
