/*
 * Packages a CompletableFuture, a Runnable and an ExecutorService so that a FutureUtils timeout
 * step can itself be scheduled as a Runnable. Kind 0 calls scheduleTimeoutBody and any other kind
 * calls cancelTimeout. Both receive the three captured objects in the same order.
 */
package com.privonor.android.mobile;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;

public final class FutureRunnable implements Runnable {
    public final CompletableFuture future;
    public final Runnable runnable;
    public final ExecutorService service;
    public final int kind;

    public FutureRunnable(CompletableFuture future, Runnable runnable, ExecutorService service, int kind) {
        this.kind = kind;
        this.future = future;
        this.runnable = runnable;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FutureUtils.scheduleTimeoutBody(this.future, this.runnable, this.service);
                return;
            default:
                FutureUtils.cancelTimeout(this.future, this.runnable, this.service);
                return;
        }
    }
}
