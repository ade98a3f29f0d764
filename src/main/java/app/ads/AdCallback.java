package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdCallback extends SdkTask {

    public final AtomicBoolean ran;
    public final SdkTask task;

    // Runs the wrapped task at most once.
    @Override
    public final void execute() {
        if (ran.compareAndSet(false, true)) {
            task.run();
        }
    }

    public AdCallback(AtomicBoolean ran, SdkTask task) {
        this.ran = ran;
        this.task = task;
    }
}
