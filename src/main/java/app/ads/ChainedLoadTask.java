package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of the module-probe chain of the SDK's init: the providers still to probe (specs) and their names (keys);
 * when it runs it hands the next one to QueueDrainTask, and the last step runs the completion task.
 */
public final class ChainedLoadTask extends BaseTask {
    public final CacheStore adManager;
    public final Context context;
    public final ArrayList specs;
    public final ArrayList keys;
    public final BaseTask completion;

    public ChainedLoadTask(CacheStore adManager, Context context, List specs, List keys, BaseTask completion) {
        this.adManager = adManager;
        this.context = context;
        // An ArrayList is kept as given, not copied, so later changes by the caller show through;
        // any other List is copied.
        this.specs = specs instanceof ArrayList ? (ArrayList) specs : new ArrayList(specs);
        this.keys = keys instanceof ArrayList ? (ArrayList) keys : new ArrayList(keys);
        this.completion = completion;
    }

    @Override
    public final void execute() {
        // Nothing is probed on the calling thread; the step is posted to the background thread.
        ThreadUtils.postToBackground(new QueueDrainTask(this));
    }
}
