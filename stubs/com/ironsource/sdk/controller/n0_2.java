// Stand-in for com.ironsource.sdk.controller.n0_2, an obfuscated internal of an outside SDK (not served): a holder
// of two values (d, e) whose kind names its role; as a continuation it hands the finished task on.
package com.ironsource.sdk.controller;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class n0_2 implements Continuation {
    public final int kind;
    public final Object d;
    public final Object e;

    public n0_2(int kind, Object d, Object e) {
        this.kind = kind;
        this.d = d;
        this.e = e;
    }

    /** As a Realtime Database listen callback: its owner (d) and the listen's completion (e). */
    public n0_2(Object d, Object e, int kind, boolean flag) {
        this(kind, d, e);
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
