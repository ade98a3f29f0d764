package androidx.work.impl;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.List;
import java.util.concurrent.Executor;

public final class g_2 implements ExecutionListener {
    public final androidx.work.Configuration configuration;
    public final Executor executor;
    public final WorkDatabase workDatabase;
    public final List schedulers;

    public g_2(SerialExecutor executor, List schedulers, androidx.work.Configuration configuration, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecuted(androidx.work.impl.model.WorkGenerationalId workId, boolean z) {
        // Each completion becomes its own h task on the executor, so this callback does not wait;
        // every task receives the same list of schedulers.
        h executionTask = new h(this.schedulers, workId, this.configuration, this.workDatabase, 0);
        this.executor.execute(executionTask);
    }
}
