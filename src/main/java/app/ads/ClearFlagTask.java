package app.ads;

public final class ClearFlagTask extends BaseTask {
    public final AdapterHolder target;

    public ClearFlagTask(AdapterHolder target) {
        this.target = target;
    }

    @Override
    public final void execute() {
        target.active = false;
    }
}
