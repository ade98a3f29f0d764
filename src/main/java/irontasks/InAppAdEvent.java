package irontasks;

import android.os.AsyncTask;

import com.iab.omid.library.ironsrc.walking.async.b$b;

import ironqueue.InAppEventQueueHolder;

/**
 * A tree-walk task of the ironSource measurement copy: its String result, or null, is handed to deliverResult,
 * which frees the queue for the next task.
 */
public abstract class InAppAdEvent extends AsyncTask {

    public final b$b callback;
    public InAppEventQueueHolder queue;

    public InAppAdEvent(b$b callback) {
        this.callback = callback;
    }

    public void deliverResult(String result) {
        InAppEventQueueHolder queue = this.queue;
        if (queue != null) {
            queue.currentTask = null;
            queue.startNext();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        deliverResult((String) result);
    }
}
