package androidx.work;

public final class x_2 implements Runnable {
    public final Worker c;

    public x_2(Worker worker) {
        this.c = worker;
    }

    @Override
    public final void run() {
        Worker worker = this.c;
        // Any Throwable, including one thrown by j itself, is routed to k instead of escaping run.
        try {
            p_2 result = worker.doWork();
            worker.mFuture.j(result);
        } catch (Throwable th) {
            worker.mFuture.k(th);
        }
    }
}
