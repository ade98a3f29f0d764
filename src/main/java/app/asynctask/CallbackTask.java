/*
 * Base AsyncTask whose subclasses compute a String in the background; onPostExecute casts the
 * result and calls deliverResult, which clears the pending value of the optional ColorHolder
 * callback and releases it.
 */
package app.asynctask;

import android.os.AsyncTask;

import com.iab.omid.library.unity3d.walking.async.b$b;

import taskqueue.ColorHolder;

public abstract class CallbackTask extends AsyncTask {

    public ColorHolder callback;

    public final b$b worker;

    public CallbackTask(b$b worker) {
        this.worker = worker;
    }

    public void deliverResult(String dispatchFile) {
        ColorHolder cb = callback;
        if (cb != null) {
            cb.pending = null;
            cb.release();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        deliverResult((String) result);
    }
}
