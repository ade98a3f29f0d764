// Stand-in for com.ironsource.sdk.controller.n0_2, an obfuscated internal of an outside SDK (not served): a holder
// of two values (d, e) whose kind names its role; as a continuation it hands the finished task on.
package com.ironsource.sdk.controller;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class n0_2 implements Continuation {
    public final int kind;
    public Object d;
    public Object e;

    public n0_2(int kind, Object d, Object e) {
        this.kind = kind;
        this.d = d;
        this.e = e;
    }

    /** An empty holder (of an activity d and a context e), as the mediation SDK's context provider builds it. */
    public n0_2(byte unused, int kind) {
        this(kind, null, null);
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
