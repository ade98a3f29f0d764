package app.ads;

import java.util.ArrayList;

public final class ProcessViewsTask extends BaseTask {
    public final ViewLayoutTask source;
    public final ArrayList results;

    public ProcessViewsTask(ViewLayoutTask source, ArrayList results) {
        this.source = source;
        this.results = results;
    }

    @Override
    public final void run() {
        PendingEvent.processViews(this.source.hostPanel, this.results);
    }
}
