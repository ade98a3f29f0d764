// Stand-in for an obfuscated class of Firebase Realtime Database (firebase-database is not served here): the single
// thread of a run loop (kind 0) that its owner shuts down.
package com.google.firebase.database.core.utilities;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class a_2 extends ScheduledThreadPoolExecutor {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, ThreadFactory threadFactory, int kind) {
        super(1, threadFactory);
        this.owner = owner;
        this.kind = kind;
    }
}
