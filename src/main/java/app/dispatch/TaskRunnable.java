/*
 * Lets a zr4 task be scheduled as a Runnable: kind 0 calls its a method and any other kind its b
 * method, once per run call.
 */
package app.dispatch;

import yads.zr4;

public final class TaskRunnable implements Runnable {
    // Selects which method of the task run calls.
    public final int kind;
    public final zr4 task;

    public TaskRunnable(zr4 task, int i) {
        this.kind = i;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.task.a();
                return;
            default:
                this.task.b();
        }
    }
}
