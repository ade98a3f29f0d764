package app.ads;

public final class ResetFlagTask extends SdkTask {
    public final IntentActionTask adHolder;

    public ResetFlagTask(IntentActionTask adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void execute() {
        this.adHolder.owner.cancel();
        AdapterController controller = this.adHolder.owner;
        synchronized (controller) {
            controller.active = false;
        }
    }
}
