// Stand-in for an obfuscated internal class that the shrinker filed under an outside ad SDK's package: the task that
// runs a Facebook Bolts continuation on an executor; the stand-in runs nothing.
package com.applovin.mediation.unity;

public final class f_2 implements Runnable {
    public final int kind;
    public final Object source;
    public final Object continuation;
    public final Object task;

    public f_2(int kind, Object source, Object continuation, Object task) {
        this.kind = kind;
        this.source = source;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
    }
}
