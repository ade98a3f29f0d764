package app.ads;

/**
 * The config singleton's start timeout (RemoteConfig.start with a delay): when the config download has not ended by
 * then, the SDK goes on with the config it has, as a config applied directly does (ListenerClearTask: the waiting
 * requests run).
 */
public final class StartTimeoutTask extends SdkTask {
    public final RemoteConfig config;

    public StartTimeoutTask(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public final void execute() {
        boolean done;
        synchronized (config) {
            done = config.loading;
        }
        if (!done) {
            new ListenerClearTask(config).run();
        }
    }
}
