package app.ads;

public final class FlushTask extends Task2 {
    public final BridgeOwner owner;

    public FlushTask(final BridgeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final BridgeOwner owner = this.owner;
        AdapterHolder.release(owner.controller.session.adapter);
    }
}
