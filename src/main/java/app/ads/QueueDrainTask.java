package app.ads;

import android.content.Context;

import java.util.ArrayList;

public final class QueueDrainTask extends BaseTask {
    public final ChainedLoadTask state;

    public QueueDrainTask(ChainedLoadTask chainedLoadTask) {
        this.state = chainedLoadTask;
    }

    @Override
    public final void execute() {
        BaseTask next;
        ChainedLoadTask chain = this.state;
        CacheStore adManager = chain.adManager;
        Context context = chain.context;
        ArrayList arrayList = chain.specs;
        ArrayList arrayList2 = chain.keys;
        BaseTask completionTask = chain.completion;
        String str = CacheStore.TAG;
        if (arrayList.isEmpty()) {
            return;
        }
        PlacementSpec placementSpec = (PlacementSpec) arrayList.remove(0);
        String str2 = (String) arrayList2.remove(0);
        // Chain the remaining entries; the last step hands over to the completion task.
        if (!arrayList.isEmpty()) {
            next = new ChainedLoadTask(adManager, context, arrayList, arrayList2, completionTask);
        } else {
            next = completionTask;
        }
        ThreadUtils.runOnMain(new LowercaseDispatchTask(adManager, str2, context, placementSpec, next));
    }
}
