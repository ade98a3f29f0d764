// Stand-in for com.ironsource.sdk.controller.n0_2, an obfuscated internal of an outside SDK (not served): a holder
// of two values (d, e) whose kind names its role; as a continuation it hands the finished task on.
package com.ironsource.sdk.controller;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.ironsource.adqualitysdk.sdk.listeners.u6ba;

import android.app.Activity;

public class n0_2 implements Continuation, RemoteCall, u6ba {
    public final int kind;
    public Object d;
    public Object e;

    public n0_2(int kind, Object d, Object e) {
        this.kind = kind;
        this.d = d;
        this.e = e;
    }

    public n0_2(Object d, Object e, int kind, boolean unused) {
        this(kind, d, e);
    }

    public n0_2(Object d, int kind) {
        this(kind, d, null);
    }

    /** An empty holder (of an activity d and a context e), as the mediation SDK's context provider builds it. */
    public n0_2(byte unused, int kind) {
        this(kind, null, null);
    }

    @Override
    public Object then(Task task) {
        return task;
    }

    /** As a remote call (kind 10: a snapshot write of the games client) it does nothing here. */
    @Override
    public void accept(Object client, Object source) {
    }

    /** As the app's background/foreground listener (kind 24: an ad event handler and the class names it watches) it does nothing here. */
    @Override
    public void b(Activity activity) {
    }

    @Override
    public void c(Activity activity) {
    }
}
