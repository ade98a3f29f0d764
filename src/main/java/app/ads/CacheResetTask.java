package app.ads;

public final class CacheResetTask extends BaseTask {

    public final IntentActionTask adapterHolder;

    public CacheResetTask(IntentActionTask adapterHolder) {
        this.adapterHolder = adapterHolder;
    }

    @Override
    public final void execute() {
        final IntentActionTask adapterHolder = this.adapterHolder;
        synchronized (adapterHolder.owner) {
            adapterHolder.owner.running = false;
        }

        adapterHolder.owner.start();
    }
}
