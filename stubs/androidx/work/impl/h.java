// Stand-in for an obfuscated internal task of AndroidX WorkManager (no served version holds it
// under this name): when a work item has run, its schedulers drop it and scheduling runs again.
package androidx.work.impl;

import androidx.work.Configuration;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.List;

public final class h implements Runnable {
    private final List<Scheduler> schedulers;
    private final WorkGenerationalId id;
    private final Configuration configuration;
    private final WorkDatabase workDatabase;

    public h(List schedulers, WorkGenerationalId id, Configuration configuration, WorkDatabase workDatabase, int kind) {
        this.schedulers = schedulers;
        this.id = id;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public void run() {
        for (Scheduler scheduler : schedulers) {
            scheduler.cancel(id.getWorkSpecId());
        }
        Schedulers.schedule(configuration, workDatabase, schedulers);
    }
}
