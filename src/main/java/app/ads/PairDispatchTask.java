package app.ads;

public final class PairDispatchTask extends SdkTask {
    public final Cache storage;
    public final String value;
    public final String key;

    public PairDispatchTask(Cache storage, String key, String value) {
        this.storage = storage;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void execute() {
        String key = this.key;
        String v = this.value;
        this.storage.putString(key, v);
    }
}
