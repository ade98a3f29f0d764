// Stand-in for an obfuscated internal class of Google Nearby (not served here): the timeout of a
// task source, which fails it unless it is already complete.
package com.google.android.gms.internal.nearby;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeoutException;

public final class y0_2 implements Runnable {
    public final TaskCompletionSource source;

    public y0_2(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public void run() {
        source.trySetException(new TimeoutException("Timed out waiting for Task"));
    }
}
