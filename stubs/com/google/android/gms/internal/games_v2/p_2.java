// Stand-in for an obfuscated internal class of Google Play Games services (no served version holds
// it under this name): a pending call and the task source that its outcome goes to.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.tasks.TaskCompletionSource;

public class p_2 {
    public final TaskCompletionSource b;

    public p_2(TaskCompletionSource b) {
        this.b = b;
    }
}
