// Stand-in for an obfuscated internal class of Guava (package-private in the served Guava, so not reachable under
// its own name): a future that is also its own task; running it runs the task that its callers store in k.
package com.google.common.util.concurrent;

public class w0_2 extends AbstractFuture implements Runnable {
    public volatile Runnable k;

    @Override
    public void run() {
        Runnable task = k;
        if (task != null) {
            k = null;
            task.run();
        }
    }
}
