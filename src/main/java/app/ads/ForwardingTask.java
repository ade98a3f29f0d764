package app.ads;

public final class ForwardingTask extends SdkTask {
    public ForwardingTask(PostTask task) {
        this.task = task;
    }

    public final PostTask task;

    @Override
    public final void execute() {
        task.owner.run();
    }
}
