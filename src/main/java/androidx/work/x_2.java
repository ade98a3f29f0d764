/*
 * Runs a Worker's doWork on the calling thread and completes the worker's future with either its
 * result or whatever it throws.
 */
package androidx.work;

public final class x_2 implements Runnable {
    public final Worker c;

    public x_2(Worker worker) {
        this.c = worker;
    }

    @Override
    public final void run() {
        Worker worker = this.c;
        try {
            ListenableWorker.Result result = worker.doWork();
            worker.mFuture.set(result);
        } catch (Throwable th) {
            worker.mFuture.setException(th);
        }
    }
}
