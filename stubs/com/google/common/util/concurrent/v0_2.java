// Stand-in for an obfuscated internal class of Guava (package-private in the served Guava, so not reachable under
// its own name): the task of a w0_2 future; it calls an asynchronous callable and completes the future with the
// callable's future, or with what the call threw.
package com.google.common.util.concurrent;

public class v0_2 implements Runnable {
    public final w0_2 future;
    public final AsyncCallable callable;

    public v0_2(w0_2 future, AsyncCallable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            future.setFuture(callable.call());
        } catch (Throwable thrown) {
            future.setException(thrown);
        }
    }
}
