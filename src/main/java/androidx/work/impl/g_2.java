package androidx.work.impl;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.List;
import java.util.concurrent.Executor;

public final class g_2 implements ExecutionListener {
    public final androidx.work.Configuration e;
    public final Executor c;
    public final WorkDatabase f;
    public final List d;

    public g_2(SerialExecutor executor, List list, androidx.work.Configuration configuration, WorkDatabase workDatabase) {
        this.c = executor;
        this.d = list;
        this.e = configuration;
        this.f = workDatabase;
    }

    @Override
    public final void onExecuted(androidx.work.impl.model.WorkGenerationalId workId, boolean z) {
        // Each completion becomes its own h task on the executor, so this callback does not wait;
        // every task receives the same list d.
        h executionTask = new h(this.d, workId, this.e, this.f, 0);
        this.c.execute(executionTask);
    }
}
