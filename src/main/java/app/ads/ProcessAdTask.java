package app.ads;

public final class ProcessAdTask extends BaseTask {
    public final Cache cache;
    public final String key;
    public final com.ironsource.wa_2 callback;

    public ProcessAdTask(Cache cache, String key, com.ironsource.wa_2 callback) {
        this.cache = cache;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void execute() {
        String result = cache.lookup(key);
        ThreadUtils.runOnMain(new EmptyFieldTask(this, result));
    }
}
