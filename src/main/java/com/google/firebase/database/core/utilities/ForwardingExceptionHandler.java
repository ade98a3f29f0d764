package com.google.firebase.database.core.utilities;

import app.ads.EventTracker;

/**
 * The ad-quality SDK's uncaught-exception handler (filed under this package by the shrinker). Kind 2: set by the
 * event tracker {@link #owner} in place of the handler that stood before, to which it hands every uncaught exception.
 */
public final class ForwardingExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Object owner;
    public final int kind;

    public ForwardingExceptionHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        Thread.UncaughtExceptionHandler previous = ((EventTracker) this.owner).defaultExceptionHandler;
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
