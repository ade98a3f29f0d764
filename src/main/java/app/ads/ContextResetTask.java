package app.ads;

/**
 * A connectivity change that left no active network: requests wait from now on.
 */
public final class ContextResetTask extends SdkTask {
    public final IntentActionTask owner;

    public ContextResetTask(IntentActionTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        AdapterController controller = owner.owner;
        controller.cancel();
        synchronized (controller) {
            controller.active = false;
        }
    }
}
