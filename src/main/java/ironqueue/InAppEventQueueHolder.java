package ironqueue;

import java.util.ArrayDeque;

/** The queue of a measurement library copy's publish tasks: one runs at a time ({@link #currentTask}). */
public final class InAppEventQueueHolder {
    public final ArrayDeque queue = new ArrayDeque();
    public Object currentTask;

    /** Takes the next task off the queue as the current one. */
    public void startNext() {
        currentTask = queue.poll();
    }
}
