package app.ads;

public final class ReferenceGuardTask extends SdkTask {
    public final ActivityFinishTask task;

    public ReferenceGuardTask(ActivityFinishTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        task.state.queue.getClass();
    }
}
