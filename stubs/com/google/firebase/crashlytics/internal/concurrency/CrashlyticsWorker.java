// Stand-in for Firebase Crashlytics' worker (firebase-crashlytics is not served here): runs the tasks handed to it on
// its executor.
package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.Executor;

public class CrashlyticsWorker {
    private final Executor executor;

    public CrashlyticsWorker(Executor executor) {
        this.executor = executor;
    }

    public void d(Runnable task) {
        executor.execute(task);
    }
}
