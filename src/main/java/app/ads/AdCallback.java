package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdCallback extends Task2 {

    public final AtomicBoolean ran;
    public final Task2 task;

    // Runs the wrapped task at most once.
    @Override
    public final void execute() {
        if (ran.compareAndSet(false, true)) {
            task.run();
        }
    }

    public AdCallback(AtomicBoolean ran, Task2 task) {
        this.ran = ran;
        this.task = task;
    }
}
