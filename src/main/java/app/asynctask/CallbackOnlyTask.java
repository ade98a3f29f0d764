package app.asynctask;

import com.iab.omid.library.unity3d.walking.async.b$b;

/**
 * Passes null to the worker in the background and yields no result.
 */
public final class CallbackOnlyTask extends CallbackTask {

    public CallbackOnlyTask(b$b worker) {
        super(worker);
    }

    @Override
    public final Object doInBackground(Object ... voids) {
        // Runs on the background thread; the worker receives null as its argument.
        worker.a(null);
        return null;
    }
}
