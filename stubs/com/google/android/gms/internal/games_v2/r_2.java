// Stand-in for an obfuscated internal class of Google Play Games services (play-services-games is not served here):
// the sign-in state tracker and the task source of its pending sign-in.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class r_2 {
    public final AtomicInteger a = new AtomicInteger();
    public final AtomicReference<TaskCompletionSource> d = new AtomicReference<>(new TaskCompletionSource());

    public void c(int state) {
        a.set(state);
    }

    public static Task g(AtomicInteger state, TaskCompletionSource source) {
        return source.getTask();
    }
}
