/*
 * Runs a stored task when executed, and every mode value, including values other than 0 and 1,
 * takes a branch that simply calls start() on it.
 */
package app.identity;

import com.ironsource.Ub;

public final class StartTaskRunnable implements Runnable {
    public final int mode;
    public final Ub task;

    public StartTaskRunnable(Ub task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.task.start();
                break;
            case 1:
                this.task.start();
                break;
            default:
                this.task.start();
        }

    }
}
