package app.ads;

public final class TaskAction extends BaseTask {

    public final SdkTask source;

    public TaskAction(SdkTask source) {
        this.source = source;
    }

    @Override
    public final void execute() {
        ThreadUtils.postToBackground(source);
    }
}
