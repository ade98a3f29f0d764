// Stand-in for an obfuscated class of Firebase Instance ID (firebase-iid is not served here): the executors its
// tasks continue on.
package com.google.firebase.iid;

import java.util.concurrent.Executor;

public final class a_2 {
    /** Runs a continuation on the calling thread. */
    public static final Executor d = Runnable::run;
    public static final Executor f = Runnable::run;

    private a_2() {
    }
}
