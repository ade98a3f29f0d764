// Stand-in for Firebase Crashlytics' workers (firebase-crashlytics is not served here): the common worker only.
package com.google.firebase.crashlytics.internal.concurrency;

public class CrashlyticsWorkers {
    public final CrashlyticsWorker b;

    public CrashlyticsWorkers(CrashlyticsWorker common) {
        this.b = common;
    }
}
