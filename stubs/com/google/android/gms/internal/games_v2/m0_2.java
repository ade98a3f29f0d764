// Stand-in for an obfuscated internal class of Google Play Games services (no served version holds
// it under this name): the callback binder of a games service call and the task it completes.
package com.google.android.gms.internal.games_v2;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class m0_2 extends Binder {
    public final o0_2 call;
    public final TaskCompletionSource completionSource;

    public m0_2(o0_2 call, TaskCompletionSource completionSource) {
        this.call = call;
        this.completionSource = completionSource;
    }
}
