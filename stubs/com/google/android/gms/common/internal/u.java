// Stand-in for an obfuscated internal class of Google Play services (no served version holds it under this name):
// the executor that its callers run continuations on (f), here the calling thread.
package com.google.android.gms.common.internal;

import java.util.concurrent.Executor;

public final class u {
    public static final Executor f = Runnable::run;

    private u() {
    }
}
