// Stand-in for an obfuscated internal class of Google Nearby (not served here): hands the outcome
// of a finished task on to a task source, unless the source is already complete.
package com.google.android.gms.internal.nearby;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class q1_2 implements OnCompleteListener {
    public final TaskCompletionSource source;
    public final int kind;

    public q1_2(TaskCompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else {
            Exception e = task.getException();
            source.trySetException(e != null ? e : new IllegalStateException("Task was cancelled"));
        }
    }
}
