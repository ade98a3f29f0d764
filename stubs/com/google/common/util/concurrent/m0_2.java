// Stand-in for com.google.common.util.concurrent.m0_2, Guava's rejection-propagating executor under an obfuscated name
// (anonymous in the served Guava): runs tasks on its delegate and fails the future when the delegate rejects one.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class m0_2 implements Executor {
    private final Executor delegate;
    private final c0_2 future;

    public m0_2(Executor delegate, c0_2 future) {
        this.delegate = delegate;
        this.future = future;
    }

    @Override
    public void execute(Runnable command) {
        try {
            delegate.execute(command);
        } catch (RejectedExecutionException e) {
            future.setException(e);
        }
    }
}
