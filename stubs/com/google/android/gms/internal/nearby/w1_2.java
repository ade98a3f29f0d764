// Stand-in for an obfuscated internal class of Google Nearby (not served here): the result callback that completes a
// task source.
package com.google.android.gms.internal.nearby;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class w1_2 {
    public final TaskCompletionSource a;

    public w1_2(TaskCompletionSource source) {
        this.a = source;
    }
}
