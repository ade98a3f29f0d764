package app.dispatch;

/**
 * A runnable that switches on a constant and hands the payload to one of two methods of the scheduler.
 */
public final class SwitchingRunnable implements java.lang.Runnable {
    /**
     * 0 hands the payload to c; any other value to d.
     */
    public final int classId;
    public final yads.c06 scheduler;
    public final yads.zm0 payload;

    public SwitchingRunnable(final yads.c06 scheduler,
                             final yads.zm0 payload,
                             final int classId) {
        this.classId = classId;
        this.scheduler = scheduler;
        this.payload = payload;
    }

    @java.lang.Override
    public final void run() {
        switch (this.classId) {
            case 0: scheduler.c(payload); return;
            default: scheduler.d(payload); return;
        }
    }
}
