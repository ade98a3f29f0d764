/*
 * Base background task for ad events. It holds a result callback and an optional session. Once the
 * background step finishes, onPostExecute on the main thread hands the string result to
 * deliverResult.
 */
package omid.tasks;

import android.os.AsyncTask;

import app.ads.RequestBuilder;
import com.iab.omid.library.mmadbridge.walking.async.b$b;

public abstract class MmadAdEvent extends AsyncTask {

    public final b$b callback;
    public RequestBuilder session;

    public MmadAdEvent(b$b resultCallback) {
        this.callback = resultCallback;
    }

    public void deliverResult(String result) {
        RequestBuilder session = this.session;
        // With no session set, delivery does nothing.
        if (session != null) {
            session.tags = null;

            session.runNextTask();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        deliverResult((String) result);
    }
}
