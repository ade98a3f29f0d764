package ironqueue;

import android.os.AsyncTask;

import java.util.ArrayDeque;

import irontasks.InAppAdEvent;

/**
 * The queue of the ironSource measurement copy's tree-walk tasks: one task runs at a time; a finished task
 * lets the queue start the next waiting one.
 */
public final class InAppEventQueueHolder {
    public final Object queue = new ArrayDeque<InAppAdEvent>();
    public Object currentTask;

    /** Starts the next waiting task, if any, on the thread pool. */
    public void startNext() {
        InAppAdEvent next = (InAppAdEvent) ((ArrayDeque) queue).poll();
        currentTask = next;
        if (next != null) {
            next.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
