package taskqueue;

import android.os.AsyncTask;

import java.util.ArrayDeque;

/**
 * The queue of the measurement copy's background tasks: one task runs at a time; a finished task
 * releases the queue, which starts the next waiting one.
 */
public final class ColorHolder {
    public final ArrayDeque<AsyncTask> waiting = new ArrayDeque<>();
    public AsyncTask pending;

    public void release() {
        // pending becomes null when nothing is waiting, which marks that no task is running.
        pending = waiting.poll();
        if (pending != null) {
            pending.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
