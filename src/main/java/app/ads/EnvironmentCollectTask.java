package app.ads;

/** Collects the device environment of {@link EnvironmentCollector} on the thread that runs it. */
public final class EnvironmentCollectTask extends SdkTask {
    public final EnvironmentCollector collector;

    public EnvironmentCollectTask(EnvironmentCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void execute() {
        collector.collect();
    }
}
