// Stand-in for an obfuscated internal class of Google Play Games services (no served version holds it under this
// name): the binder callback of a service call, built from the call's listener and the task source it completes.
package com.google.android.gms.internal.games_v2;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class i1_2 extends Binder {
    public final j1_2 listener;
    public final TaskCompletionSource source;

    public i1_2(j1_2 listener, TaskCompletionSource source) {
        this.listener = listener;
        this.source = source;
    }
}
