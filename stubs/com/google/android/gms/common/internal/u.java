// Stand-in for an obfuscated internal class of Google Play services (no served version holds it under this name):
// the executors that its callers run continuations and listeners on (f, g), here the calling thread.
package com.google.android.gms.common.internal;

import java.util.concurrent.Executor;

public final class u {
    public static final Executor f = Runnable::run;
    public static final Executor g = Runnable::run;

    private u() {
    }
}
